/*
 * Binds the shop type layout, a LinearLayout root holding two RecyclerViews and a
 * SmartRefreshLayout, into typed fields. inflate creates the tree and hands it to bind. bind finds
 * recy_list, smart_layout and title_list in that order and throws on the first one absent, so an
 * instance exists only when all three views are present.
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

public final class ActivityShopTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RecyclerView titleList;

  /**
   * Private so that every instance passes through the null checks in bind.
   */
  private ActivityShopTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyList,
      @NonNull SmartRefreshLayout smartLayout, @NonNull RecyclerView titleList) {
    this.rootView = rootView;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching
    // directly. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_shop_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are absent. If both
    // smart_layout and title_list are missing, only smart_layout appears in the exception.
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

      id = R.id.title_list;
      RecyclerView titleList = rootView.findViewById(id);
      if (titleList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityShopTypeBinding((LinearLayout) rootView, recyList, smartLayout, titleList);
    }
    // id still holds the failing lookup's value at this point, because a break leaves the block
    // right after the assignment that was checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
