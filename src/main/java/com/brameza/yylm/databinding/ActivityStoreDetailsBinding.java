/*
 * Binds the store details layout into thirty public final fields. The root is a
 * SmartRefreshLayout, and the other twenty-nine fields are found by id: cards, lists, image and
 * text views, a Banner, a FlowTagLayout and a NestedScrollView. The inflate overloads create the
 * tree from R.layout.activity_store_details and pass it to bind. bind looks up each child in a
 * fixed order, fills smartLayout from the root itself, and builds the binding only after every
 * lookup succeeds. A missing child ends in a NullPointerException that names its id.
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
import com.brameza.yylm.widget.tag.FlowTagLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * @desc 门店详情Activity
 */
public final class ActivityStoreDetailsBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout because the layout's root is itself the refresh container. bind
   * passes the same object here and to smartLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Declared as the library's Banner class, so the view with id banner must be that class. A view
   * of another type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardviewGoods;

  @NonNull
  public final CardView cardviewRecommend;

  @NonNull
  public final CardView cardviewShop1;

  @NonNull
  public final CardView cardviewShop2;

  @NonNull
  public final CardView cardviewShopImg;

  /**
   * Declared as FlowTagLayout, so the flyt_tag view must be that class for bind to succeed.
   */
  @NonNull
  public final FlowTagLayout flytTag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCollectionW;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared as SquareImageView, so the iv_share_img view must be that class, not a plain
   * ImageView.
   */
  @NonNull
  public final SquareImageView ivShareImg;

  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final LinearLayout llytTopBar;

  @NonNull
  public final RecyclerView recyListCoupon;

  @NonNull
  public final RecyclerView recyListGoods;

  @NonNull
  public final RecyclerView recyListShop1;

  @NonNull
  public final RecyclerView recyListShop2;

  @NonNull
  public final RecyclerView recyListShopImg;

  /**
   * Declared as NestedScrollView. The view with id scrollView must have that class, or the
   * assignment in bind throws.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed only as View, so any view class with id shadow satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  /**
   * Never looked up by id. bind assigns the root view itself, so this field and getRoot() refer to
   * one object, and any change through either affects the same view.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCouponMore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes rootView and smartLayout as separate parameters, but bind passes the same
   * SmartRefreshLayout for both.
   */
  private ActivityStoreDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner banner, @NonNull CardView cardviewGoods, @NonNull CardView cardviewRecommend,
      @NonNull CardView cardviewShop1, @NonNull CardView cardviewShop2,
      @NonNull CardView cardviewShopImg, @NonNull FlowTagLayout flytTag, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCollectionW,
      @NonNull ImageView ivShare, @NonNull SquareImageView ivShareImg,
      @NonNull LinearLayout llytTop, @NonNull LinearLayout llytTopBar,
      @NonNull RecyclerView recyListCoupon, @NonNull RecyclerView recyListGoods,
      @NonNull RecyclerView recyListShop1, @NonNull RecyclerView recyListShop2,
      @NonNull RecyclerView recyListShopImg, @NonNull NestedScrollView scrollView,
      @NonNull View shadow, @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvCouponMore, @NonNull TextView tvDesc, @NonNull TextView tvNavigation,
      @NonNull TextView tvShopName, @NonNull TextView tvTel, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardviewGoods = cardviewGoods;
    this.cardviewRecommend = cardviewRecommend;
    this.cardviewShop1 = cardviewShop1;
    this.cardviewShop2 = cardviewShop2;
    this.cardviewShopImg = cardviewShopImg;
    this.flytTag = flytTag;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivCollectionW = ivCollectionW;
    this.ivShare = ivShare;
    this.ivShareImg = ivShareImg;
    this.llytTop = llytTop;
    this.llytTopBar = llytTopBar;
    this.recyListCoupon = recyListCoupon;
    this.recyListGoods = recyListGoods;
    this.recyListShop1 = recyListShop1;
    this.recyListShop2 = recyListShop2;
    this.recyListShopImg = recyListShopImg;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.smartLayout = smartLayout;
    this.tvAddress = tvAddress;
    this.tvCouponMore = tvCouponMore;
    this.tvDesc = tvDesc;
    this.tvNavigation = tvNavigation;
    this.tvShopName = tvShopName;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout that was cast in bind, the same instance held in smartLayout.
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens afterwards,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-nine lookups share one labeled block. Each writes the id it is about to try into id,
    // so a break leaves exactly the failing id for the error below.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardview_goods;
      CardView cardviewGoods = rootView.findViewById(id);
      if (cardviewGoods == null) {
        break missingId;
      }

      id = R.id.cardview_recommend;
      CardView cardviewRecommend = rootView.findViewById(id);
      if (cardviewRecommend == null) {
        break missingId;
      }

      id = R.id.cardview_shop1;
      CardView cardviewShop1 = rootView.findViewById(id);
      if (cardviewShop1 == null) {
        break missingId;
      }

      id = R.id.cardview_shop2;
      CardView cardviewShop2 = rootView.findViewById(id);
      if (cardviewShop2 == null) {
        break missingId;
      }

      id = R.id.cardview_shop_img;
      CardView cardviewShopImg = rootView.findViewById(id);
      if (cardviewShopImg == null) {
        break missingId;
      }

      id = R.id.flyt_tag;
      FlowTagLayout flytTag = rootView.findViewById(id);
      if (flytTag == null) {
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

      id = R.id.llyt_top;
      LinearLayout llytTop = rootView.findViewById(id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.llyt_top_bar;
      LinearLayout llytTopBar = rootView.findViewById(id);
      if (llytTopBar == null) {
        break missingId;
      }

      id = R.id.recy_list_coupon;
      RecyclerView recyListCoupon = rootView.findViewById(id);
      if (recyListCoupon == null) {
        break missingId;
      }

      id = R.id.recy_list_goods;
      RecyclerView recyListGoods = rootView.findViewById(id);
      if (recyListGoods == null) {
        break missingId;
      }

      id = R.id.recy_list_shop1;
      RecyclerView recyListShop1 = rootView.findViewById(id);
      if (recyListShop1 == null) {
        break missingId;
      }

      id = R.id.recy_list_shop2;
      RecyclerView recyListShop2 = rootView.findViewById(id);
      if (recyListShop2 == null) {
        break missingId;
      }

      id = R.id.recy_list_shop_img;
      RecyclerView recyListShopImg = rootView.findViewById(id);
      if (recyListShopImg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      // smart_layout is not searched for; the root fills this field instead. The cast runs before
      // the text views are checked. So a root that is not a SmartRefreshLayout throws
      // ClassCastException here, even when a later text view is also missing.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      // Lookups resume after the root cast. id still holds R.id.shadow until this point, which
      // causes no harm, because nothing between the two can break out of the block.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coupon_more;
      TextView tvCouponMore = rootView.findViewById(id);
      if (tvCouponMore == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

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

      // Reached only after all twenty-nine lookups succeed. rootView is cast again for the root
      // field and yields the same object already held in smartLayout.
      return new ActivityStoreDetailsBinding((SmartRefreshLayout) rootView, banner, cardviewGoods,
          cardviewRecommend, cardviewShop1, cardviewShop2, cardviewShopImg, flytTag, ivBack,
          ivCollection, ivCollectionW, ivShare, ivShareImg, llytTop, llytTopBar, recyListCoupon,
          recyListGoods, recyListShop1, recyListShop2, recyListShopImg, scrollView, shadow,
          smartLayout, tvAddress, tvCouponMore, tvDesc, tvNavigation, tvShopName, tvTel, tvTime,
          tvTitle);
    }
    // Names the last id tried. For example, if every view through tv_tel is found and tv_time is
    // missing, id is R.id.tv_time and the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
