/*
 * Binds the coupon details layout to typed references for its banner, cards, lists, scroll view,
 * refresh layout and text fields. inflate loads R.layout.activity_coupon_detail, optionally adds
 * it to a parent, and hands the tree to bind. bind looks up each required id in a fixed order and
 * only then calls the private constructor, which stores the views in final fields. Because every
 * lookup is checked before construction, a successful bind means each public field is non-null. A
 * missing id aborts with a NullPointerException naming the first absent view in lookup order.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.youth.banner.Banner;

/**
 * Implements ViewBinding, with the public fields standing in for findViewById calls against the
 * same tree.
 */
public final class ActivityCouponDetailBinding implements ViewBinding {
  /**
   * Root LinearLayout of the tree, the same object bind received; every other field's view was
   * found at or beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed to the Banner class from com.youth.banner, so the layout must declare that class, or a
   * subclass, under the banner id or bind fails on the assignment cast.
   */
  @NonNull
  public final Banner banner;

  /**
   * Both CardView fields come from androidx.cardview; bind checks cardview_recommend before
   * cardview_shop, so if both are missing the error names cardview_recommend.
   */
  @NonNull
  public final CardView cardviewRecommend;

  @NonNull
  public final CardView cardviewShop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCollectionW;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SquareImageView ivShareImg;

  /**
   * Uses SquareImageView, like ivShareImg, so both ids must carry that class in the layout.
   */
  @NonNull
  public final SquareImageView ivShopImg;

  @NonNull
  public final LinearLayout llytBottomView;

  @NonNull
  public final LinearLayout llytRight;

  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final LinearLayout llytTopBar;

  /**
   * The three RecyclerView fields are only found by bind; nothing here sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final RecyclerView recyListImg1;

  @NonNull
  public final RecyclerView recyListImg2;

  /**
   * The only RelativeLayout field, so a LinearLayout under rlyt_shop would fail the assignment
   * cast.
   */
  @NonNull
  public final RelativeLayout rlytShop;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as a plain View, so any widget class under the shadow id passes bind.
   */
  @NonNull
  public final View shadow;

  /**
   * Typed to SmartRefreshLayout from the imported refresh library; bind checks only its presence
   * and type.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponHint;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponOldPrice;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopAddr;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopTel;

  @NonNull
  public final TextView tvShopTime;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after all lookups succeed. Argument order must match the
   * call at the end of bind, since many parameters share a type and a swapped pair would still
   * compile.
   */
  private ActivityCouponDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CardView cardviewRecommend, @NonNull CardView cardviewShop, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCollectionW, @NonNull ImageView ivMore,
      @NonNull ImageView ivShare, @NonNull SquareImageView ivShareImg,
      @NonNull SquareImageView ivShopImg, @NonNull LinearLayout llytBottomView,
      @NonNull LinearLayout llytRight, @NonNull LinearLayout llytTop,
      @NonNull LinearLayout llytTopBar, @NonNull RecyclerView recyList,
      @NonNull RecyclerView recyListImg1, @NonNull RecyclerView recyListImg2,
      @NonNull RelativeLayout rlytShop, @NonNull NestedScrollView scrollView, @NonNull View shadow,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvBuy,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponHint,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponOldPrice,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvNavigation, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvRealPrice, @NonNull TextView tvShop,
      @NonNull TextView tvShopAddr, @NonNull TextView tvShopName, @NonNull TextView tvShopTel,
      @NonNull TextView tvShopTime, @NonNull TextView tvStock, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    // Stores references as given; no view is configured, so text, visibility and adapters are
    // whatever the inflated layout set.
    this.rootView = rootView;
    this.banner = banner;
    this.cardviewRecommend = cardviewRecommend;
    this.cardviewShop = cardviewShop;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivCollectionW = ivCollectionW;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivShareImg = ivShareImg;
    this.ivShopImg = ivShopImg;
    this.llytBottomView = llytBottomView;
    this.llytRight = llytRight;
    this.llytTop = llytTop;
    this.llytTopBar = llytTopBar;
    this.recyList = recyList;
    this.recyListImg1 = recyListImg1;
    this.recyListImg2 = recyListImg2;
    this.rlytShop = rlytShop;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.smartLayout = smartLayout;
    this.tvBuy = tvBuy;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponHint = tvCouponHint;
    this.tvCouponName = tvCouponName;
    this.tvCouponOldPrice = tvCouponOldPrice;
    this.tvCouponPrice = tvCouponPrice;
    this.tvNavigation = tvNavigation;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvShop = tvShop;
    this.tvShopAddr = tvShopAddr;
    this.tvShopName = tvShopName;
    this.tvShopTel = tvShopTel;
    this.tvShopTime = tvShopTime;
    this.tvStock = tvStock;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root typed as LinearLayout, narrowing the View return type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root gets no layout params from a container and the
   * caller must attach the view.
   */
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only shapes the layout params here
    // and the addView below is the single place the view joins the parent.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    // attachToParent true with a null parent fails at addView, and bind then never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one inflated elsewhere. It searches
   * from rootView down, and if an id occurs twice it keeps whichever match findViewById returns.
   */
  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so the cast to Banner happens on assignment; a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardview_recommend;
      CardView cardviewRecommend = rootView.findViewById(id);
      if (cardviewRecommend == null) {
        break missingId;
      }

      id = R.id.cardview_shop;
      CardView cardviewShop = rootView.findViewById(id);
      if (cardviewShop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_collection_w;
      ImageView ivCollectionW = rootView.findViewById(id);
      if (ivCollectionW == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      SquareImageView ivShareImg = rootView.findViewById(id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      SquareImageView ivShopImg = rootView.findViewById(id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.llyt_bottom_view;
      LinearLayout llytBottomView = rootView.findViewById(id);
      if (llytBottomView == null) {
        break missingId;
      }

      id = R.id.llyt_right;
      LinearLayout llytRight = rootView.findViewById(id);
      if (llytRight == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      LinearLayout llytTop = rootView.findViewById(id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.llyt_topBar;
      LinearLayout llytTopBar = rootView.findViewById(id);
      if (llytTopBar == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.recy_list_img1;
      RecyclerView recyListImg1 = rootView.findViewById(id);
      if (recyListImg1 == null) {
        break missingId;
      }

      id = R.id.recy_list_img2;
      RecyclerView recyListImg2 = rootView.findViewById(id);
      if (recyListImg2 == null) {
        break missingId;
      }

      id = R.id.rlyt_shop;
      RelativeLayout rlytShop = rootView.findViewById(id);
      if (rlytShop == null) {
        break missingId;
      }

      // NestedScrollView comes from androidx.core; the class under scroll_view must be it or a
      // subclass for the assignment to succeed.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = rootView.findViewById(id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_hint;
      TextView tvCouponHint = rootView.findViewById(id);
      if (tvCouponHint == null) {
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

      id = R.id.tv_navigation;
      TextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_addr;
      TextView tvShopAddr = rootView.findViewById(id);
      if (tvShopAddr == null) {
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

      id = R.id.tv_shop_time;
      TextView tvShopTime = rootView.findViewById(id);
      if (tvShopTime == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // If the layout lacks both tv_time and tv_title, the break happens here, so the message
      // names tv_time and tv_title is never looked up.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout; it runs last,
      // after all child lookups have passed.
      return new ActivityCouponDetailBinding((LinearLayout) rootView, banner, cardviewRecommend,
          cardviewShop, ivBack, ivCollection, ivCollectionW, ivMore, ivShare, ivShareImg, ivShopImg,
          llytBottomView, llytRight, llytTop, llytTopBar, recyList, recyListImg1, recyListImg2,
          rlytShop, scrollView, shadow, smartLayout, tvBuy, tvCouponDesc, tvCouponHint, tvCouponName,
          tvCouponOldPrice, tvCouponPrice, tvNavigation, tvNum, tvPrice, tvRealPrice, tvShop,
          tvShopAddr, tvShopName, tvShopTel, tvShopTime, tvStock, tvTime, tvTitle);
    }
    // Resolves the failed id to its full name, such as "com.brameza.yylm:id/tv_shop_tel", so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
