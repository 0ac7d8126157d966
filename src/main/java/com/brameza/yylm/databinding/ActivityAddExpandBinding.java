/*
 * Binds the add-expand form layout: three ClearEditTextView fields, a QR-code ImageView and two
 * TextViews, all under a LinearLayout root. Callers either inflate activity_add_expand through
 * inflate, which delegates to bind, or pass an existing view straight to bind. bind resolves the
 * six children in a fixed order and stops at the first missing one with a NullPointerException, so
 * a partly filled binding is never returned.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.ClearEditTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextView editName;

  @NonNull
  public final ClearEditTextView editReferences;

  @NonNull
  public final ClearEditTextView editTel;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResult;

  private ActivityAddExpandBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextView editName, @NonNull ClearEditTextView editReferences,
      @NonNull ClearEditTextView editTel, @NonNull ImageView ivQrcode, @NonNull TextView tvNext,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.editName = editName;
    this.editReferences = editReferences;
    this.editTel = editTel;
    this.ivQrcode = ivQrcode;
    this.tvNext = tvNext;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAddExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_expand, parent, false);
    // Attaching is done by hand after inflating with attachToParent false, so root stays the
    // layout root; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExpandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edit_name;
      // The result of findViewById is cast to ClearEditTextView on assignment, so a view with this
      // ID of another class throws ClassCastException here instead of breaking out.
      ClearEditTextView editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_references;
      ClearEditTextView editReferences = rootView.findViewById(id);
      if (editReferences == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      ClearEditTextView editTel = rootView.findViewById(id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires a LinearLayout.
      return new ActivityAddExpandBinding((LinearLayout) rootView, editName, editReferences, editTel,
          ivQrcode, tvNext, tvResult);
    }
    // getResourceName gives the full name for the message, e.g. "com.brameza.yylm:id/edit_tel".
    String missingId = rootView.getResources().getResourceName(id);
    // The label above and the local variable share the name missingId, but labels and variables
    // live in separate namespaces in Java, so they do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
