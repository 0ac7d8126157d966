/*
 * Collects the two clearable input fields and three text views of the activity_modify_tel layout
 * into final fields, after checking that each one exists. Either inflate overload parses the
 * layout and then calls bind, so every binding passes the same checks; bind can also wrap a tree
 * inflated elsewhere. Lookups run in a fixed order and stop at the first absent view, whose
 * resource name goes into the thrown exception.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.ClearEditTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityModifyTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextView editCode;

  @NonNull
  public final ClearEditTextView editTel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, so instances come only from bind, which supplies views it has already confirmed are
   * non-null.
   */
  private ActivityModifyTelBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextView editCode, @NonNull ClearEditTextView editTel,
      @NonNull TextView tvCode, @NonNull TextView tvNext, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editTel = editTel;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout parameters here; attachment waits until the tree has been
    // built.
    View root = inflater.inflate(R.layout.activity_modify_tel, parent, false);
    // If attachToParent is true and parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyTelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // If both edit_code and tv_next were absent, the exception would name edit_code, because it
      // is tried first.
      id = R.id.edit_code;
      ClearEditTextView editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      ClearEditTextView editTel = rootView.findViewById(id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityModifyTelBinding((LinearLayout) rootView, editCode, editTel, tvCode,
          tvNext, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
