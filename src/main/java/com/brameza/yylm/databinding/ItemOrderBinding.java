/*
 * Holds typed references to the child views of the item_order layout, so callers can read and set
 * them without repeated id lookups. A caller gets an instance from inflate, which builds the
 * layout and passes its root to bind, or calls bind directly on a view tree it already has. bind
 * looks up each child by id and creates the holder only when all twenty-one are found. The root
 * must be a LinearLayout. The holder keeps no state beyond final references, so one instance stays
 * tied to one view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field below
 * is non-null once an instance exists.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgThree;

  @NonNull
  public final ImageView ivImgTwo;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only assigns fields; all checking for missing views happens in bind before this is called.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOne,
      @NonNull CardView cardTwo, @NonNull ImageView ivImg, @NonNull ImageView ivImgThree,
      @NonNull ImageView ivImgTwo, @NonNull ImageView ivTag, @NonNull TextView tvCancel,
      @NonNull TextView tvDelect, @NonNull TextView tvDesc, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvEvaluate, @NonNull TextView tvGoods, @NonNull TextView tvNum,
      @NonNull TextView tvOrderState, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvRealPrice, @NonNull TextView tvShop, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.ivImg = ivImg;
    this.ivImgThree = ivImgThree;
    this.ivImgTwo = ivImgTwo;
    this.ivTag = ivTag;
    this.tvCancel = tvCancel;
    this.tvDelect = tvDelect;
    this.tvDesc = tvDesc;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvEvaluate = tvEvaluate;
    this.tvGoods = tvGoods;
    this.tvNum = tvNum;
    this.tvOrderState = tvOrderState;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvShop = tvShop;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater ignores the layout_* attributes on the layout's root
    // element; use the three-argument form when the view will be placed in a list or other
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params here and
    // the add happens below; a null parent with attachToParent true throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a child id is missing the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break, id holds exactly the view that
    // was not found. For example, if card_one exists but card_two does not, the block exits at the
    // second check and id is R.id.card_two.
    missingId: {
      id = R.id.card_one;
      // findViewById searches rootView and all of its descendants and returns the first match. If
      // an id appears twice in the layout, the field gets whichever view that search reaches
      // first.
      CardView cardOne = rootView.findViewById(id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      CardView cardTwo = rootView.findViewById(id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_three;
      ImageView ivImgThree = rootView.findViewById(id);
      if (ivImgThree == null) {
        break missingId;
      }

      id = R.id.iv_img_two;
      ImageView ivImgTwo = rootView.findViewById(id);
      if (ivImgTwo == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delect;
      TextView tvDelect = rootView.findViewById(id);
      if (tvDelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child id was found.
      return new ItemOrderBinding((LinearLayout) rootView, cardOne, cardTwo, ivImg, ivImgThree,
          ivImgTwo, ivTag, tvCancel, tvDelect, tvDesc, tvDiscountPrice, tvEvaluate, tvGoods, tvNum,
          tvOrderState, tvPay, tvPrice, tvRealPrice, tvShop, tvTime, tvTitle, tvTotalPrice);
    }
    // getResourceName returns the full package:type/entry form, so the message names the absent
    // id, such as one ending in id/card_two.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means one lookup returned null, and no partially filled holder is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
