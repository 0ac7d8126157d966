/*
 * Wraps the activity_share layout: a LinearLayout root and eighteen child views, including a
 * NestedScrollView, two RelativeLayouts, two custom image widgets and nine text views, held as
 * typed final fields. The two inflate overloads and any direct caller all pass through bind, which
 * finds each view by its ID in a fixed order. bind alone constructs the object, and only once all
 * eighteen are found. Consumers therefore read the fields without null checks, while a layout
 * lacking one of these IDs fails when bound, with a NullPointerException that names the ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.RectangleImageView;
import com.brameza.yylm.widget.SquareImageView;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SquareImageView here and RectangleImageView below are custom widget types, so the layout must
   * declare those classes (or subclasses) under the matching IDs for the lookups to pass.
   */
  @NonNull
  public final SquareImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsShopImg;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final RectangleImageView ivShopImg;

  @NonNull
  public final LinearLayout llytGoodsView;

  @NonNull
  public final LinearLayout llytView;

  @NonNull
  public final RelativeLayout rlytGoods;

  @NonNull
  public final RelativeLayout rlytShop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGlobPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsRealPrice;

  @NonNull
  public final TextView tvGoodsShopName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvShopAddr;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopTel;

  private ActivityShareBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivGoodsImg, @NonNull ImageView ivGoodsShopImg,
      @NonNull ImageView ivShareImg, @NonNull RectangleImageView ivShopImg,
      @NonNull LinearLayout llytGoodsView, @NonNull LinearLayout llytView,
      @NonNull RelativeLayout rlytGoods, @NonNull RelativeLayout rlytShop,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvGlobPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsRealPrice, @NonNull TextView tvGoodsShopName,
      @NonNull TextView tvNext, @NonNull TextView tvShopAddr, @NonNull TextView tvShopName,
      @NonNull TextView tvShopTel) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsShopImg = ivGoodsShopImg;
    this.ivShareImg = ivShareImg;
    this.ivShopImg = ivShopImg;
    this.llytGoodsView = llytGoodsView;
    this.llytView = llytView;
    this.rlytGoods = rlytGoods;
    this.rlytShop = rlytShop;
    this.scrollView = scrollView;
    this.tvGlobPrice = tvGlobPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsRealPrice = tvGoodsRealPrice;
    this.tvGoodsShopName = tvGoodsShopName;
    this.tvNext = tvNext;
    this.tvShopAddr = tvShopAddr;
    this.tvShopName = tvShopName;
    this.tvShopTel = tvShopTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant LinearLayout return type spares callers a cast; the value is the same view
    // object given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attachment, so the tree comes back detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what bind receives; a
    // true attachToParent with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_goods_img;
      // Assignment to a typed local casts the found view, so a mismatch such as a plain ImageView
      // under iv_goods_img throws ClassCastException before the null check runs.
      SquareImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_shop_img;
      ImageView ivGoodsShopImg = rootView.findViewById(id);
      if (ivGoodsShopImg == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = rootView.findViewById(id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      RectangleImageView ivShopImg = rootView.findViewById(id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.llyt_goods_view;
      LinearLayout llytGoodsView = rootView.findViewById(id);
      if (llytGoodsView == null) {
        break missingId;
      }

      id = R.id.llyt_view;
      LinearLayout llytView = rootView.findViewById(id);
      if (llytView == null) {
        break missingId;
      }

      id = R.id.rlyt_goods;
      RelativeLayout rlytGoods = rootView.findViewById(id);
      if (rlytGoods == null) {
        break missingId;
      }

      id = R.id.rlyt_shop;
      RelativeLayout rlytShop = rootView.findViewById(id);
      if (rlytShop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The declared NestedScrollView type must match the layout; a different scroll container
      // under scroll_view throws ClassCastException here.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_glob_price;
      TextView tvGlobPrice = rootView.findViewById(id);
      if (tvGlobPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_real_price;
      TextView tvGoodsRealPrice = rootView.findViewById(id);
      if (tvGoodsRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_shop_name;
      TextView tvGoodsShopName = rootView.findViewById(id);
      if (tvGoodsShopName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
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

      // All eighteen views resolved; the root must itself be a LinearLayout, otherwise this cast
      // throws ClassCastException.
      return new ActivityShareBinding((LinearLayout) rootView, ivGoodsImg, ivGoodsShopImg,
          ivShareImg, ivShopImg, llytGoodsView, llytView, rlytGoods, rlytShop, scrollView,
          tvGlobPrice, tvGoodsName, tvGoodsPrice, tvGoodsRealPrice, tvGoodsShopName, tvNext,
          tvShopAddr, tvShopName, tvShopTel);
    }
    // id holds the last ID tried, which is the one that failed: if every view through tv_next is
    // found but tv_shop_addr is not, the message names tv_shop_addr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
