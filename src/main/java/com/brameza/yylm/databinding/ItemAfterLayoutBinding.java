/*
 * Binds the item_after_layout layout, a RelativeLayout root holding a CardView, the image views
 * iv_add, iv_delect and iv_img, and a nested RelativeLayout. inflate builds the tree, and bind
 * fetches each child by id in field order. bind throws with the first missing id's name, so every
 * field of a returned binding is non-null.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.SquareImageView;

public final class ItemAfterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelect;

  @NonNull
  public final SquareImageView ivImg;

  /**
   * A child RelativeLayout found by id; it is a different view from the root even though both have
   * the same type.
   */
  @NonNull
  public final RelativeLayout rlytAdd;

  private ItemAfterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelect, @NonNull SquareImageView ivImg,
      @NonNull RelativeLayout rlytAdd) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivAdd = ivAdd;
    this.ivDelect = ivDelect;
    this.ivImg = ivImg;
    this.rlytAdd = rlytAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root comes back for bind's cast. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_after_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemAfterLayoutBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so that a break reports exactly which view was missing.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delect;
      ImageView ivDelect = rootView.findViewById(id);
      if (ivDelect == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // iv_img must be a SquareImageView or a subclass; a plain ImageView under that id makes this
      // assignment throw ClassCastException.
      SquareImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rlyt_add;
      RelativeLayout rlytAdd = rootView.findViewById(id);
      if (rlytAdd == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded.
      return new ItemAfterLayoutBinding((RelativeLayout) rootView, cardview, ivAdd, ivDelect, ivImg,
          rlytAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
