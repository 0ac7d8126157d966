/*
 * Ties the activity_coupon_order_detail layout to twenty-three typed child references plus its
 * LinearLayout root. The inflate overloads build the tree and delegate to bind; bind searches the
 * tree for each required ID in a fixed order, stops at the first one not found and reports it, and
 * otherwise hands every view to the private constructor in that same order. The resulting fields
 * are final and public, so callers read them directly for as long as the binding lives.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.SquareImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting its argument, so the layout's top-level
   * element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewShop;

  /**
   * ivCouponImg and ivQrcode share the type SquareImageView, so their constructor arguments could
   * be exchanged without a compile error; only the argument order in bind keeps each field on its
   * own view.
   */
  @NonNull
  public final SquareImageView ivCouponImg;

  @NonNull
  public final SquareImageView ivQrcode;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llytBottomView;

  @NonNull
  public final RecyclerView recyListImg1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * The fifteen TextView fields from here on are the same case at larger scale: nothing but
   * argument position tells them apart in the constructor.
   */
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponOldPrice;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayXfj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProXfj;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopTel;

  /**
   * Parameters follow the order of the fields and of the lookups in bind, which runs
   * alphabetically by ID, from cardview_shop to tv_shop_tel; the three lists have to stay in step.
   */
  private ActivityCouponOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewShop, @NonNull SquareImageView ivCouponImg,
      @NonNull SquareImageView ivQrcode, @NonNull ImageView ivTag,
      @NonNull LinearLayout llytBottomView, @NonNull RecyclerView recyListImg1,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvBtn, @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponOldPrice, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponTime, @NonNull TextView tvNavigation,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayXfj, @NonNull TextView tvPrice, @NonNull TextView tvProXfj,
      @NonNull TextView tvShopName, @NonNull TextView tvShopTel) {
    this.rootView = rootView;
    this.cardviewShop = cardviewShop;
    this.ivCouponImg = ivCouponImg;
    this.ivQrcode = ivQrcode;
    this.ivTag = ivTag;
    this.llytBottomView = llytBottomView;
    this.recyListImg1 = recyListImg1;
    this.scrollView = scrollView;
    this.smartLayout = smartLayout;
    this.tvBtn = tvBtn;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvCouponOldPrice = tvCouponOldPrice;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTime = tvCouponTime;
    this.tvNavigation = tvNavigation;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPayXfj = tvPayXfj;
    this.tvPrice = tvPrice;
    this.tvProXfj = tvProXfj;
    this.tvShopName = tvShopName;
    this.tvShopTel = tvShopTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so a non-null parent only supplies layout
    // parameters; the explicit addView below does the attaching and dereferences parent, so a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_coupon_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after the block can still read the ID
    // whose search failed.
    int id;
    missingId: {
      id = R.id.cardview_shop;
      CardView cardviewShop = rootView.findViewById(id);
      if (cardviewShop == null) {
        break missingId;
      }

      id = R.id.iv_coupon_img;
      // findViewById returns a type inferred from the variable, so if the view under iv_coupon_img
      // were of another class this assignment would throw ClassCastException instead of reaching
      // the null check.
      SquareImageView ivCouponImg = rootView.findViewById(id);
      if (ivCouponImg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      SquareImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.llyt_bottom_view;
      LinearLayout llytBottomView = rootView.findViewById(id);
      if (llytBottomView == null) {
        break missingId;
      }

      id = R.id.recy_list_img1;
      RecyclerView recyListImg1 = rootView.findViewById(id);
      if (recyListImg1 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // When several views are missing, the one searched first is reported: with both smart_layout
      // and tv_shop_tel absent, the exception names smart_layout and the later lookups never run.
      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = rootView.findViewById(id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_old_price;
      TextView tvCouponOldPrice = rootView.findViewById(id);
      if (tvCouponOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_xfj;
      TextView tvPayXfj = rootView.findViewById(id);
      if (tvPayXfj == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_xfj;
      TextView tvProXfj = rootView.findViewById(id);
      if (tvProXfj == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_tel;
      TextView tvShopTel = rootView.findViewById(id);
      if (tvShopTel == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups found a view, so every argument is non-null,
      // matching the @NonNull fields.
      return new ActivityCouponOrderDetailBinding((LinearLayout) rootView, cardviewShop,
          ivCouponImg, ivQrcode, ivTag, llytBottomView, recyListImg1, scrollView, smartLayout,
          tvBtn, tvCouponDesc, tvCouponName, tvCouponOldPrice, tvCouponPrice, tvCouponTime,
          tvNavigation, tvOrderStatus, tvPayPrice, tvPayTime, tvPayXfj, tvPrice, tvProXfj,
          tvShopName, tvShopTel);
    }
    // getResourceName turns the numeric ID back into a package:id/entry name for the message; the
    // exception replaces any partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
