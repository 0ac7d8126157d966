/*
 * Gives typed access to the item_commodity_top layout: a LinearLayout root with a Banner, a shop
 * image and its containing LinearLayout, a RecyclerView and seven TextViews. The inflate overloads
 * inflate the layout without attaching it, optionally add it to parent, and then call bind. bind
 * resolves all eleven child IDs in the order the fields are declared and builds the binding only
 * when each one is found, so every public field is non-null on a returned instance.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class ItemCommodityTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final LinearLayout llytShop;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  private ItemCommodityTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivShopImg, @NonNull LinearLayout llytShop, @NonNull RecyclerView recyList,
      @NonNull TextView tvAttribute, @NonNull TextView tvDesc, @NonNull TextView tvImgNum,
      @NonNull TextView tvNowPrice, @NonNull TextView tvPrice, @NonNull TextView tvShopName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivShopImg = ivShopImg;
    this.llytShop = llytShop;
    this.recyList = recyList;
    this.tvAttribute = tvAttribute;
    this.tvDesc = tvDesc;
    this.tvImgNum = tvImgNum;
    this.tvNowPrice = tvNowPrice;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater only uses parent for layout parameters; with
    // attachToParent true, addView attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.item_commodity_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id and breaks out on the first null result. With banner,
    // ivShopImg, llytShop and recyList present but tvAttribute absent, the block exits at the
    // fifth check with id set to R.id.tvAttribute, and tvDesc through tvTitle are never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivShopImg;
      ImageView ivShopImg = rootView.findViewById(id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.llytShop;
      LinearLayout llytShop = rootView.findViewById(id);
      if (llytShop == null) {
        break missingId;
      }

      id = R.id.recyList;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.tvAttribute;
      TextView tvAttribute = rootView.findViewById(id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvImgNum;
      TextView tvImgNum = rootView.findViewById(id);
      if (tvImgNum == null) {
        break missingId;
      }

      id = R.id.tvNowPrice;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list; several neighbours
      // share the TextView type, so swapping two of them would still compile but bind the wrong
      // views.
      return new ItemCommodityTopBinding((LinearLayout) rootView, banner, ivShopImg, llytShop,
          recyList, tvAttribute, tvDesc, tvImgNum, tvNowPrice, tvPrice, tvShopName, tvTitle);
    }
    // getResourceName maps the stored ID to its full resource name for the message; the
    // NullPointerException then reaches the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
