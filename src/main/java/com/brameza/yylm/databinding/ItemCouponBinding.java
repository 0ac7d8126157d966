/*
 * Holds typed references to the views of the item_coupon layout: a LinearLayout root with a
 * CardView, a SquareImageView, an ImageView, an inner LinearLayout and five TextViews. The inflate
 * overloads inflate the layout, attach it to parent only through addView, and return the result of
 * bind. bind searches the nine IDs in field order and returns a binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing one.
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

import com.brameza.yylm.R;
import com.brameza.yylm.widget.SquareImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewImg;

  /**
   * Declared as SquareImageView, so the view with ID ivImg in the layout must be of that type or a
   * subclass.
   */
  @NonNull
  public final SquareImageView ivImg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llytRight;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvOldCoupon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull CardView cardviewImg,
      @NonNull SquareImageView ivImg, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llytRight, @NonNull TextView tvCoupon, @NonNull TextView tvOldCoupon,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardviewImg = cardviewImg;
    this.ivImg = ivImg;
    this.ivStatus = ivStatus;
    this.llytRight = llytRight;
    this.tvCoupon = tvCoupon;
    this.tvOldCoupon = tvOldCoupon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added by addView, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so after a break it names the lookup that failed;
    // for example, a layout lacking tvOldCoupon passes the first five checks and exits at the
    // sixth with id equal to R.id.tvOldCoupon.
    missingId: {
      id = R.id.cardviewImg;
      CardView cardviewImg = rootView.findViewById(id);
      if (cardviewImg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      SquareImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llytRight;
      LinearLayout llytRight = rootView.findViewById(id);
      if (llytRight == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvOldCoupon;
      TextView tvOldCoupon = rootView.findViewById(id);
      if (tvOldCoupon == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and arguments follow the constructor order, where
      // five TextView parameters sit side by side.
      return new ItemCouponBinding((LinearLayout) rootView, cardviewImg, ivImg, ivStatus, llytRight,
          tvCoupon, tvOldCoupon, tvTime, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
