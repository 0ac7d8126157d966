/*
 * Binds the fragment_me layout, whose root is a SmartRefreshLayout, into one object with a final
 * reference to each required child view. The inflate overloads turn the layout resource into a
 * view tree and pass it to bind. bind looks up every child by id in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. Callers read the public fields directly and use getRoot to get the tree for a fragment or
 * container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.VerticalTextview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns. It is the same object as smartlayout, because
   * bind casts the root rather than searching for a child.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardviewWallet;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llytOrder;

  @NonNull
  public final LinearLayout llytPersonal;

  @NonNull
  public final LinearLayout llytWallet;

  @NonNull
  public final RecyclerView recyList;

  /**
   * Not looked up by id: bind stores the root view itself here, so smartlayout == getRoot().
   * Settings made through either reference act on the same view.
   */
  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAddYylm;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAfterNum;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvDeliveredNum;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderAfter;

  @NonNull
  public final TextView tvOrderDelivered;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderReceived;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvReceivedNum;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTel;

  /**
   * Typed as the app's own VerticalTextview, so the id tv_vertical must resolve to that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalTextview tvVertical;

  /**
   * Private, so bind is the only way to get an instance. It receives views already checked for
   * null and only stores them, in the same order as bind's argument list.
   */
  private FragmentMeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull CardView cardviewWallet, @NonNull ImageView ivHead, @NonNull ImageView ivService,
      @NonNull LinearLayout llytOrder, @NonNull LinearLayout llytPersonal,
      @NonNull LinearLayout llytWallet, @NonNull RecyclerView recyList,
      @NonNull SmartRefreshLayout smartlayout, @NonNull TextView tvAbout,
      @NonNull TextView tvAddYylm, @NonNull TextView tvAddress, @NonNull TextView tvAdmin,
      @NonNull TextView tvAfterNum, @NonNull TextView tvCollection, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponNum, @NonNull TextView tvDeliveredNum, @NonNull TextView tvHelp,
      @NonNull TextView tvNickname, @NonNull TextView tvOrderAfter,
      @NonNull TextView tvOrderDelivered, @NonNull TextView tvOrderPay,
      @NonNull TextView tvOrderReceived, @NonNull TextView tvPayNum,
      @NonNull TextView tvReceivedNum, @NonNull TextView tvSetting, @NonNull TextView tvTel,
      @NonNull VerticalTextview tvVertical) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardviewWallet = cardviewWallet;
    this.ivHead = ivHead;
    this.ivService = ivService;
    this.llytOrder = llytOrder;
    this.llytPersonal = llytPersonal;
    this.llytWallet = llytWallet;
    this.recyList = recyList;
    this.smartlayout = smartlayout;
    this.tvAbout = tvAbout;
    this.tvAddYylm = tvAddYylm;
    this.tvAddress = tvAddress;
    this.tvAdmin = tvAdmin;
    this.tvAfterNum = tvAfterNum;
    this.tvCollection = tvCollection;
    this.tvCoupon = tvCoupon;
    this.tvCouponNum = tvCouponNum;
    this.tvDeliveredNum = tvDeliveredNum;
    this.tvHelp = tvHelp;
    this.tvNickname = tvNickname;
    this.tvOrderAfter = tvOrderAfter;
    this.tvOrderDelivered = tvOrderDelivered;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderReceived = tvOrderReceived;
    this.tvPayNum = tvPayNum;
    this.tvReceivedNum = tvReceivedNum;
    this.tvSetting = tvSetting;
    this.tvTel = tvTel;
    this.tvVertical = tvVertical;
  }

  /**
   * The narrowed return type lets callers use SmartRefreshLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root's layout attributes are not turned into layout params and
   * nothing is attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The inflater still builds layout
    // params from parent but returns the layout's own root instead of parent, and bind needs that
    // root to cast it.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attaching is done here by hand after inflation, so the returned binding wraps the new
    // subtree in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts an already inflated view. rootView must be a SmartRefreshLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so it still holds the failed view's id when control breaks out
    // of the block.
    int id;
    // Labelled block used as an early exit: a missing view breaks out to the throw after the
    // block. Only a complete set reaches the return inside it.
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first
      // one. If banner is found but cardview_wallet is not, id is left as R.id.cardview_wallet and
      // that name is reported.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardview_wallet;
      CardView cardviewWallet = rootView.findViewById(id);
      if (cardviewWallet == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.llyt_order;
      LinearLayout llytOrder = rootView.findViewById(id);
      if (llytOrder == null) {
        break missingId;
      }

      id = R.id.llyt_personal;
      LinearLayout llytPersonal = rootView.findViewById(id);
      if (llytPersonal == null) {
        break missingId;
      }

      id = R.id.llyt_wallet;
      LinearLayout llytWallet = rootView.findViewById(id);
      if (llytWallet == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // No lookup here: the refresh layout is the root itself, so this step cannot fail and leaves
      // id unchanged.
      SmartRefreshLayout smartlayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_add_yylm;
      TextView tvAddYylm = rootView.findViewById(id);
      if (tvAddYylm == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = rootView.findViewById(id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_after_num;
      TextView tvAfterNum = rootView.findViewById(id);
      if (tvAfterNum == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_delivered_num;
      TextView tvDeliveredNum = rootView.findViewById(id);
      if (tvDeliveredNum == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_after;
      TextView tvOrderAfter = rootView.findViewById(id);
      if (tvOrderAfter == null) {
        break missingId;
      }

      id = R.id.tv_order_delivered;
      TextView tvOrderDelivered = rootView.findViewById(id);
      if (tvOrderDelivered == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = rootView.findViewById(id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_received;
      TextView tvOrderReceived = rootView.findViewById(id);
      if (tvOrderReceived == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = rootView.findViewById(id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_received_num;
      TextView tvReceivedNum = rootView.findViewById(id);
      if (tvReceivedNum == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      VerticalTextview tvVertical = rootView.findViewById(id);
      if (tvVertical == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the constructor gets the same object
      // for rootView and smartlayout.
      return new FragmentMeBinding((SmartRefreshLayout) rootView, banner, cardviewWallet, ivHead,
          ivService, llytOrder, llytPersonal, llytWallet, recyList, smartlayout, tvAbout,
          tvAddYylm, tvAddress, tvAdmin, tvAfterNum, tvCollection, tvCoupon, tvCouponNum,
          tvDeliveredNum, tvHelp, tvNickname, tvOrderAfter, tvOrderDelivered, tvOrderPay,
          tvOrderReceived, tvPayNum, tvReceivedNum, tvSetting, tvTel, tvVertical);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing a required id fails on the first bind
    // instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
