/*
 * Ties the activity_coupon_order layout to typed view references. Either inflate overload creates
 * the view tree and then calls bind, which looks up three required children by ID and passes them
 * with the root to the private constructor; bind also works on a tree inflated elsewhere. Callers
 * display getRoot and reach the children through the public final fields, which are set once and
 * never change.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponOrderBinding implements ViewBinding {
  /**
   * Comes from a cast in bind, so a root of any type other than LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytOther;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private ActivityCouponOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytOther, @NonNull RecyclerView recyList,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.llytOther = llytOther;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout parameters;
    // the addView below attaches on request and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_coupon_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view and skips the remaining lookups.
    missingId: {
      id = R.id.llyt_other;
      LinearLayout llytOther = rootView.findViewById(id);
      if (llytOther == null) {
        break missingId;
      }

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

      return new ActivityCouponOrderBinding((LinearLayout) rootView, llytOther, recyList,
          smartLayout);
    }
    // Turns the numeric ID into its full resource name, so the message ends in a package:id/entry
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
