/*
 * Binds the item_page_list layout, exposing two RectangleImageView images, three nested
 * LinearLayout groups and five text views under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind resolves all ten child ids in a fixed order and constructs the
 * holder only if each one is found; otherwise it throws with the first missing id. Each field is
 * final, so an instance always refers to the one view tree it was bound to.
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

/**
 * The constructor is private, so every holder comes from bind with all eleven references non-null.
 */
public final class ItemPageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectangleImageView ivImg1;

  @NonNull
  public final RectangleImageView ivImg2;

  /**
   * llytCoupon, llytShop and llytView are exposed as LinearLayout containers, so callers can
   * change a whole group, such as its visibility, through one reference.
   */
  @NonNull
  public final LinearLayout llytCoupon;

  @NonNull
  public final LinearLayout llytShop;

  @NonNull
  public final LinearLayout llytView;

  @NonNull
  public final TextView tvCouponOldPrice;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns only; bind has already checked every argument.
   */
  private ItemPageListBinding(@NonNull LinearLayout rootView, @NonNull RectangleImageView ivImg1,
      @NonNull RectangleImageView ivImg2, @NonNull LinearLayout llytCoupon,
      @NonNull LinearLayout llytShop, @NonNull LinearLayout llytView,
      @NonNull TextView tvCouponOldPrice, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvShopDistance, @NonNull TextView tvShopType, @NonNull TextView tvStock,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.llytCoupon = llytCoupon;
    this.llytShop = llytShop;
    this.llytView = llytView;
    this.tvCouponOldPrice = tvCouponOldPrice;
    this.tvCouponPrice = tvCouponPrice;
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
  public static ItemPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the layout_* attributes on the root element, which matters when the
    // item's size comes from those attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the add, if any, happens on the
    // next line, and a null parent there throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go image views first, then the LinearLayout groups, then the text views. If
    // llyt_shop is absent, the block exits with id equal to R.id.llyt_shop, and no later ids are
    // checked.
    missingId: {
      id = R.id.iv_img_1;
      // The generic findViewById result is cast at this assignment, so a view with this id that is
      // not a RectangleImageView throws ClassCastException instead of breaking out.
      RectangleImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img_2;
      RectangleImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.llyt_coupon;
      // Same rule for the container groups: the view found must be a LinearLayout or the
      // assignment throws.
      LinearLayout llytCoupon = rootView.findViewById(id);
      if (llytCoupon == null) {
        break missingId;
      }

      id = R.id.llyt_shop;
      LinearLayout llytShop = rootView.findViewById(id);
      if (llytShop == null) {
        break missingId;
      }

      id = R.id.llyt_view;
      LinearLayout llytView = rootView.findViewById(id);
      if (llytView == null) {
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

      // The root cast is separate from the child checks and throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemPageListBinding((LinearLayout) rootView, ivImg1, ivImg2, llytCoupon, llytShop,
          llytView, tvCouponOldPrice, tvCouponPrice, tvShopDistance, tvShopType, tvStock, tvTitle);
    }
    // getResourceName turns the stored int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
