/*
 * Binds the item_commodity_type_tag layout, whose root is a RelativeLayout holding two TextViews.
 * Either inflate overload ends in bind, and bind can also wrap a view inflated elsewhere.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCommodityTypeTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTag;

  private ItemCommodityTypeTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHint,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, narrowing the View type of the ViewBinding method, so callers
    // can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ItemCommodityTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does so when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_commodity_type_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityTypeTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvHint then tvTag; if tvHint is found and tvTag is not, id is R.id.tvTag when
    // the break reaches the message below.
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemCommodityTypeTagBinding((RelativeLayout) rootView, tvHint, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
