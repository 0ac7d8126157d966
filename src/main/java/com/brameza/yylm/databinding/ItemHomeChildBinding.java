/*
 * Binds the item_home_child layout, whose LinearLayout root contains an image, an inner
 * LinearLayout and six TextViews for title, price, old price, stock, shop type and shop distance.
 * The inflate overloads produce a root View and pass it to bind, which resolves all eight ids in a
 * fixed order. The constructor runs only after every lookup succeeds, so each public field is set
 * exactly once and stays final.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.RectangleImageView;

public final class ItemHomeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RectangleImageView from the app's widget package. findViewById's generic result is cast on
   * assignment in bind, so the layout must declare that class for iv_img or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final RectangleImageView ivImg;

  /**
   * The inner container found under llyt_view. It is separate from the root even though both are
   * LinearLayouts.
   */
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

  private ItemHomeChildBinding(@NonNull LinearLayout rootView, @NonNull RectangleImageView ivImg,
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
  public static ItemHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order only affects the error. If both tv_price and tv_stock are absent, id still
    // holds tv_price when the block is left, so that name appears in the exception.
    missingId: {
      id = R.id.iv_img;
      RectangleImageView ivImg = rootView.findViewById(id);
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

      return new ItemHomeChildBinding((LinearLayout) rootView, ivImg, llytView, tvOldPrice,
          tvPrice, tvShopDistance, tvShopType, tvStock, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
