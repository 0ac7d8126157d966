/*
 * Binds the activity_bind_phone layout to typed fields. The fields cover two ClearEditTextView
 * inputs, a LinearLayout and two TextViews under a LinearLayout root. inflate builds the tree, and
 * bind looks up the five ids in order. The first missing id stops the lookups and raises a
 * NullPointerException naming it, so every field of a returned binding is non-null.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own ClearEditTextView. The view with id edit_code must be of that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditTextView editCode;

  @NonNull
  public final ClearEditTextView editTel;

  @NonNull
  public final LinearLayout llytCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNext;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextView editCode, @NonNull ClearEditTextView editTel,
      @NonNull LinearLayout llytCode, @NonNull TextView tvCode, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editTel = editTel;
    this.llytCode = llytCode;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached. The caller attaches the root, for
    // example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. Attaching is then done by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search so that, on break, the error path knows which view was
    // absent. For example, if tv_code is missing, the message names R.id.tv_code.
    missingId: {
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

      id = R.id.llyt_code;
      LinearLayout llytCode = rootView.findViewById(id);
      if (llytCode == null) {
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

      // Fails with ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, editCode, editTel, llytCode,
          tvCode, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
