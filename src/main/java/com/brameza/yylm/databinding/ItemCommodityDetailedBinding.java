/*
 * Wraps the item_commodity_detailed layout, whose root LinearLayout is the only view it exposes,
 * so bind needs no child lookups.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCommodityDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCommodityDetailedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root is added at most once, by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commodity_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetailedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the passed view to be a LinearLayout; any other type fails here with a
    // ClassCastException.
    return new ItemCommodityDetailedBinding((LinearLayout) rootView);
  }
}
