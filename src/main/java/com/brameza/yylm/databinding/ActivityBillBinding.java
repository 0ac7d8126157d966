/*
 * Binds the activity_bill layout, a LinearLayout root holding a RecyclerView, a SmartRefreshLayout
 * and three TextViews, to typed fields. inflate builds the tree, and bind checks each of the five
 * ids in turn before building the holder. If any view is absent, bind throws a
 * NullPointerException naming it and creates no binding.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyList;

  /**
   * The view with id smart_layout must be a SmartRefreshLayout from the SmartRefreshLayout
   * library. Any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvMoneyGet;

  @NonNull
  public final TextView tvMoneyPayment;

  @NonNull
  public final TextView tvMoneyUse;

  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyList,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvMoneyGet,
      @NonNull TextView tvMoneyPayment, @NonNull TextView tvMoneyUse) {
    this.rootView = rootView;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
    this.tvMoneyGet = tvMoneyGet;
    this.tvMoneyPayment = tvMoneyPayment;
    this.tvMoneyUse = tvMoneyUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned and bound. The
    // parent, when given, only supplies layout params, and addView needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters only for which view is reported. If both tv_money_get and tv_money_use are
    // missing, the exception names tv_money_get, since it is searched first.
    missingId: {
      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_money_get;
      TextView tvMoneyGet = rootView.findViewById(id);
      if (tvMoneyGet == null) {
        break missingId;
      }

      id = R.id.tv_money_payment;
      TextView tvMoneyPayment = rootView.findViewById(id);
      if (tvMoneyPayment == null) {
        break missingId;
      }

      id = R.id.tv_money_use;
      TextView tvMoneyUse = rootView.findViewById(id);
      if (tvMoneyUse == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityBillBinding((LinearLayout) rootView, recyList, smartLayout, tvMoneyGet,
          tvMoneyPayment, tvMoneyUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
