/*
 * Binds the item_order_give layout, exposing one image view and two text views under a
 * LinearLayout root. inflate creates the view tree and delegates to bind. bind resolves the three
 * ids in order and throws on the first one that is absent, so callers never get a holder with null
 * fields.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

public final class ItemOrderGiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which guarantees each argument was found.
   */
  private ItemOrderGiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvGive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvGive = tvGive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_order_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is iv_select, tv_give, tv_title; with iv_select present and tv_give absent, id is left
    // as R.id.tv_give.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the root is some other view type.
      return new ItemOrderGiveBinding((LinearLayout) rootView, ivSelect, tvGive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
