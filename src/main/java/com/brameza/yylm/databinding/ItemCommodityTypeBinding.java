/*
 * Binds the item_commodity_type layout, a LinearLayout root with a FlowTagLayout and a TextView.
 * The inflate overloads inflate without attaching, optionally add the root to parent, and then
 * call bind, which finds both children by ID or throws.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.tag.FlowTagLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCommodityTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout flytTag;

  @NonNull
  public final TextView tvTypeName;

  private ItemCommodityTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout flytTag, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.flytTag = flytTag;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView below is called on
    // it directly.
    View root = inflater.inflate(R.layout.item_commodity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityTypeBinding bind(@NonNull View rootView) {
    int id;
    // flytTag is checked before tvTypeName, so when both are absent the message names flytTag;
    // after a break, id holds the ID of the lookup that failed.
    missingId: {
      id = R.id.flytTag;
      FlowTagLayout flytTag = rootView.findViewById(id);
      if (flytTag == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ItemCommodityTypeBinding((LinearLayout) rootView, flytTag, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
