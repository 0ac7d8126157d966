/*
 * Turns the activity_search layout into a binding object that holds its LinearLayout root and five
 * typed child views, among them custom widgets and a SmartRefreshLayout. A caller either inflates
 * a fresh tree through one of the inflate overloads or hands an existing tree to bind; both paths
 * meet in bind. That is the only place that builds an instance, and it checks that all five views
 * are present before doing so.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.ClearEditTextView;
import com.brameza.yylm.widget.tag.FlowTagLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextView editSearch;

  @NonNull
  public final FlowTagLayout flytTag;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextView editSearch, @NonNull FlowTagLayout flytTag,
      @NonNull RecyclerView recyList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.flytTag = flytTag;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, so the caller gets a detached tree and must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is always the inflated root and
    // not the parent; attachment, when asked for, is a separate addView, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edit_search;
      // findViewById infers the target type, so a view carrying this ID that is not a
      // ClearEditTextView throws ClassCastException here rather than returning null.
      ClearEditTextView editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flyt_tag;
      FlowTagLayout flytTag = rootView.findViewById(id);
      if (flytTag == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the same tree passed in is kept, not copied, so
      // getRoot() returns the very view handed to bind.
      return new ActivitySearchBinding((LinearLayout) rootView, editSearch, flytTag, recyList,
          smartLayout, tvCancel);
    }
    // Example: if edit_search and flyt_tag resolve but recy_list does not, the loop stops there
    // and the message names recy_list, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
