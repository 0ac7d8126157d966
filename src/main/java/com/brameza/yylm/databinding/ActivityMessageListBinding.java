/*
 * Holds direct references to the two views of the activity_message_list layout, so callers avoid
 * repeated lookups. Both inflate methods build the view tree and pass it to bind, and bind also
 * accepts a tree inflated elsewhere; it checks the required child and fails with the resource name
 * of any absent one.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * bind passes the same object as rootView and smartLayout, because this layout's root is itself
   * the refresh container.
   */
  private ActivityMessageListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent supply layout parameters, while
    // attachment happens only through addView below.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyList;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // The refresh container is the root itself, so no lookup is needed; a root of any other
      // class throws ClassCastException here.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      return new ActivityMessageListBinding((SmartRefreshLayout) rootView, recyList,
          smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
