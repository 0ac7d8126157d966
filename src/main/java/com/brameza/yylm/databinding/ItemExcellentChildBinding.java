/*
 * Binds the item_excellent_child layout: a LinearLayout root with a SquareImageView, an inner
 * LinearLayout llyt_view and six TextViews, from tv_old_price to tv_title. Both inflate overloads
 * end in bind, which searches the eight IDs once in a fixed order. It builds the binding only when
 * all eight are present; otherwise it throws a NullPointerException naming the first absent view.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.SquareImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemExcellentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivImg;

  @NonNull
  public final LinearLayout llytView;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind and every field refers to a view that was actually
   * found.
   */
  private ItemExcellentChildBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivImg,
      @NonNull LinearLayout llytView, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvShopDistance, @NonNull TextView tvShopType, @NonNull TextView tvStock,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llytView = llytView;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvShopDistance = tvShopDistance;
    this.tvShopType = tvShopType;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcellentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcellentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // addView then attaches it only if asked, and the returned binding always wraps the item root.
    View root = inflater.inflate(R.layout.item_excellent_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcellentChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The eight lookups run in field order. For example, if tv_price is found but tv_shop_distance
    // is not, the block exits with id equal to the tv_shop_distance ID, and tv_shop_type, tv_stock
    // and tv_title are never searched.
    missingId: {
      id = R.id.iv_img;
      SquareImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llyt_view;
      LinearLayout llytView = rootView.findViewById(id);
      if (llytView == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_distance;
      TextView tvShopDistance = rootView.findViewById(id);
      if (tvShopDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_type;
      TextView tvShopType = rootView.findViewById(id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to LinearLayout, so a tree with a different root
      // type throws ClassCastException instead.
      return new ItemExcellentChildBinding((LinearLayout) rootView, ivImg, llytView, tvOldPrice,
          tvPrice, tvShopDistance, tvShopType, tvStock, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
