/*
 * Wraps the fragment_order_child layout, a SmartRefreshLayout root holding a RecyclerView under
 * recy_list. inflate builds the tree and passes it to bind, which checks for the list and throws
 * with its id name if it is absent. The refresh field is the root itself, so smartLayout and
 * getRoot() return the same object.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderChildBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyList;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentOrderChildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyList, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root rather than parent is returned and can be
    // cast in bind.
    View root = inflater.inflate(R.layout.fragment_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // rootView must be a SmartRefreshLayout, or this cast throws ClassCastException before the
      // binding is built.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      return new FragmentOrderChildBinding((SmartRefreshLayout) rootView, recyList, smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
