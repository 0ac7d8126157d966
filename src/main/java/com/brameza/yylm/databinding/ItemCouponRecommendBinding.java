/*
 * Turns the item_coupon_recommend layout into an object that holds its root LinearLayout and six
 * child views, so callers can fill a coupon row without searching for views again. Both inflate
 * overloads build the view tree and pass it to bind. bind finds every child by ID once, then
 * either returns a complete binding or throws. All fields are final and set only in the private
 * constructor, so a binding exists only when all six views were found.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.SquareImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemCouponRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewShop;

  @NonNull
  public final SquareImageView ivCouponImg;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponOldPrice;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTime;

  private ItemCouponRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewShop, @NonNull SquareImageView ivCouponImg,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponOldPrice,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponTime) {
    this.rootView = rootView;
    this.cardviewShop = cardviewShop;
    this.ivCouponImg = ivCouponImg;
    this.tvCouponName = tvCouponName;
    this.tvCouponOldPrice = tvCouponOldPrice;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTime = tvCouponTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params for the root.
    // Attaching is done separately below, so the method always returns the item root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_coupon_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the first view that was
    // not found, and later views are never searched. For example, if cardview_shop is found but
    // iv_coupon_img is not, the exception names iv_coupon_img.
    missingId: {
      id = R.id.cardview_shop;
      CardView cardviewShop = rootView.findViewById(id);
      if (cardviewShop == null) {
        break missingId;
      }

      id = R.id.iv_coupon_img;
      SquareImageView ivCouponImg = rootView.findViewById(id);
      if (ivCouponImg == null) {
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

      // Reached only when all six lookups succeed. The cast requires the bound root itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ItemCouponRecommendBinding((LinearLayout) rootView, cardviewShop, ivCouponImg,
          tvCouponName, tvCouponOldPrice, tvCouponPrice, tvCouponTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
