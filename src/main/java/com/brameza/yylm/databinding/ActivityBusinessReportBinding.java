/*
 * Binds the activity_business_report layout, an EditText and a RecyclerView under a LinearLayout
 * root, to typed fields. inflate builds the tree and bind checks both ids in turn. If either is
 * absent, bind throws a NullPointerException naming it and returns no binding.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBusinessReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editStr;

  @NonNull
  public final RecyclerView recyList;

  private ActivityBusinessReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editStr, @NonNull RecyclerView recyList) {
    this.rootView = rootView;
    this.editStr = editStr;
    this.recyList = recyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is what gets bound. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_business_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If edit_str is missing, recy_list is never searched and the message names edit_str.
    missingId: {
      id = R.id.edit_str;
      EditText editStr = rootView.findViewById(id);
      if (editStr == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBusinessReportBinding((LinearLayout) rootView, editStr, recyList);
    }
    // Converts the numeric id to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
