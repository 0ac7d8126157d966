/*
 * Holds typed references to the views of the activity_order_search layout so callers skip their
 * own lookups. Both inflate overloads build the view tree and pass it to bind, which finds the
 * five required views, checks each for null and calls the private constructor. bind also accepts a
 * tree inflated elsewhere.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.ClearEditTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextView editSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Private, so every instance comes through bind, which has already null-checked each argument.
   */
  private ActivityOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextView editSearch, @NonNull ImageView ivClose,
      @NonNull ImageView ivCustomer, @NonNull RecyclerView recyList,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClose = ivClose;
    this.ivCustomer = ivCustomer;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand lets the parent supply layout
    // parameters while the flag alone decides attachment; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every break jumps past the return to the throw, with id still holding the ID that failed.
    missingId: {
      id = R.id.edit_search;
      ClearEditTextView editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.smart_Layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityOrderSearchBinding((LinearLayout) rootView, editSearch, ivClose,
          ivCustomer, recyList, smartLayout);
    }
    // getResourceName gives the full resource name, for example one ending in id/smart_Layout when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
