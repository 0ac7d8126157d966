/*
 * Binds the fragment_child_list layout, where a SmartRefreshLayout is the root and a RecyclerView
 * with ID recy_list sits inside it. inflate passes the inflated root to bind, which looks up only
 * recy_list by ID; the refresh layout is taken from the root itself.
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

public final class FragmentChildListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentChildListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recy_list;
      RecyclerView recyList = (RecyclerView) rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // smartLayout and the root are the same object, so getRoot() and smartLayout always refer to
      // one view. No ID check is needed because the root cannot be missing once bind is reached.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      return new FragmentChildListBinding((SmartRefreshLayout) rootView, recyList, smartLayout);
    }
    // Reached only when recy_list is absent, since it is the sole lookup in the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
