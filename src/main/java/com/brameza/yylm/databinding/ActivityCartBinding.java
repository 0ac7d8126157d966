/*
 * Wraps the activity_cart layout so callers get typed references to its bottom bar, price row,
 * list, refresh container and four text views without looking them up again. Both inflate
 * overloads end in bind, which can also wrap a root inflated elsewhere. bind resolves every view
 * once and stores it in a final field. If any expected view is absent it throws instead of
 * returning a partly filled object, so every instance has all its references set.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final LinearLayout llytPrice;

  @NonNull
  public final RecyclerView recyList;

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

  /**
   * Private, so bind is the only way an instance is made, and only after it has checked that each
   * view is non-null.
   */
  private ActivityCartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llytBottom,
      @NonNull LinearLayout llytPrice, @NonNull RecyclerView recyList,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvGive, @NonNull TextView tvNext,
      @NonNull TextView tvPrice, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.llytBottom = llytBottom;
    this.llytPrice = llytPrice;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
    this.tvGive = tvGive;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root rather than the parent,
    // which is the view bind must search from; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Each step writes the id before its lookup, so after a break this holds the first id that was
    // not found. Example: if llyt_bottom and llyt_price resolve but recy_list does not, the
    // message below names recy_list.
    int id;
    missingId: {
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

      // The cast assumes rootView is this layout's RelativeLayout root; a view of any other type
      // fails here with ClassCastException.
      return new ActivityCartBinding((RelativeLayout) rootView, llytBottom, llytPrice, recyList,
          smartLayout, tvGive, tvNext, tvPrice, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
