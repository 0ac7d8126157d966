/*
 * Binds the item_commodity_evaluate layout: a LinearLayout root holding a FlowTagLayout and an
 * included sub-layout. bind finds both by ID and turns the included view into a nested
 * ItemEvaluateBinding, so callers reach that part's views through the include field.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.tag.FlowTagLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCommodityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout flytTag;

  /**
   * Nested binding for the included view, built by ItemEvaluateBinding.bind from the view with ID
   * include.
   */
  @NonNull
  public final ItemEvaluateBinding include;

  private ItemCommodityEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout flytTag, @NonNull ItemEvaluateBinding include) {
    this.rootView = rootView;
    this.flytTag = flytTag;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commodity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flytTag;
      FlowTagLayout flytTag = rootView.findViewById(id);
      if (flytTag == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only its ID is checked here; its children are resolved
      // by the nested bind call below.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after both IDs are found; an exception thrown by the nested bind reaches the
      // caller directly rather than through the missing-ID message below.
      ItemEvaluateBinding binding_include = ItemEvaluateBinding.bind(include);

      return new ItemCommodityEvaluateBinding((LinearLayout) rootView, flytTag, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
