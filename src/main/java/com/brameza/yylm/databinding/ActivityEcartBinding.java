/*
 * Binds the activity_ecart layout, whose root is a RelativeLayout, to eight typed children
 * including an ExpandableListView and a SmartRefreshLayout. The inflate overloads produce the tree
 * and pass it to bind, which resolves each child ID in order, fails on the first one absent and
 * otherwise fills the final public fields through the private constructor.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEcartBinding implements ViewBinding {
  /**
   * Comes from a cast in bind, so the view handed to bind has to be a RelativeLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final LinearLayout llytPrice;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityEcartBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandableList, @NonNull LinearLayout llytBottom,
      @NonNull LinearLayout llytPrice, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvGive, @NonNull TextView tvNext, @NonNull TextView tvPrice,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.llytBottom = llytBottom;
    this.llytPrice = llytPrice;
    this.smartLayout = smartLayout;
    this.tvGive = tvGive;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false here; a non-null parent only shapes the layout parameters, and the
    // addView below, which needs that parent, does the attaching.
    View root = inflater.inflate(R.layout.activity_ecart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcartBinding bind(@NonNull View rootView) {
    int id;
    // The search order decides the reported ID: if expandable_list and tv_next are both absent,
    // the message names expandable_list.
    missingId: {
      id = R.id.expandable_list;
      ExpandableListView expandableList = rootView.findViewById(id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = rootView.findViewById(id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.llyt_price;
      LinearLayout llytPrice = rootView.findViewById(id);
      if (llytPrice == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // tv_price is found anywhere under the root, not only among direct children, since
      // findViewById on a ViewGroup walks its whole subtree.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new ActivityEcartBinding((RelativeLayout) rootView, expandableList, llytBottom,
          llytPrice, smartLayout, tvGive, tvNext, tvPrice, tvSelectAll);
    }
    // Resolves the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
