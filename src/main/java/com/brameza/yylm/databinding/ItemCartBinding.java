/*
 * Binds the item_cart layout: a LinearLayout root holding two images, an inner LinearLayout, a
 * text view and a nested RecyclerView. The inflate overloads build the layout and pass the root to
 * bind. bind looks up the five children by ID and throws NullPointerException naming the first
 * absent one. Otherwise it returns a holder whose fields are all final.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

public final class ItemCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llytShop;

  /**
   * Nested list view. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvShop;

  private ItemCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivShop, @NonNull LinearLayout llytShop, @NonNull RecyclerView recyList,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivShop = ivShop;
    this.llytShop = llytShop;
    this.recyList = recyList;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, and the parent only supplies LayoutParams. Attaching is done
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The lookup order decides which ID is reported. If iv_shop and tv_shop are both absent,
    // iv_shop is named.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = (ImageView) rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.llyt_shop;
      LinearLayout llytShop = (LinearLayout) rootView.findViewById(id);
      if (llytShop == null) {
        break missingId;
      }

      id = R.id.recy_list;
      // The cast fails with ClassCastException if the view with this ID is not a RecyclerView.
      // That case is separate from the missing-view path.
      RecyclerView recyList = (RecyclerView) rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = (TextView) rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // The root cast must succeed, so the top of item_cart has to be a LinearLayout.
      return new ItemCartBinding((LinearLayout) rootView, ivSelect, ivShop, llytShop, recyList,
          tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
