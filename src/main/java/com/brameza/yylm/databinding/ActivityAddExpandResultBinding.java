/*
 * Binds the add-expand-result layout: a LinearLayout root holding an ImageView, two nested
 * LinearLayouts and six TextViews. inflate creates the views from activity_add_expand_result and
 * passes the root to bind. bind looks up nine IDs in turn and either builds the binding with all
 * of them or throws a NullPointerException that names the first absent ID.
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

import androidx.viewbinding.ViewBinding;

public final class ActivityAddExpandResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  /**
   * Nested container found by ID, distinct from the root view.
   */
  @NonNull
  public final LinearLayout llytDesc;

  @NonNull
  public final LinearLayout llytTel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityAddExpandResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResult, @NonNull LinearLayout llytDesc, @NonNull LinearLayout llytTel,
      @NonNull TextView tvDesc, @NonNull TextView tvHome, @NonNull TextView tvInput,
      @NonNull TextView tvNext, @NonNull TextView tvResult, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.llytDesc = llytDesc;
    this.llytTel = llytTel;
    this.tvDesc = tvDesc;
    this.tvHome = tvHome;
    this.tvInput = tvInput;
    this.tvNext = tvNext;
    this.tvResult = tvResult;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddExpandResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExpandResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the call returns the inflated layout rather than parent, so bind
    // receives the right root.
    View root = inflater.inflate(R.layout.activity_add_expand_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExpandResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed; for a layout missing both tv_desc and tv_tel, the error
    // names tv_desc because it is tried first.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.llyt_desc;
      // LinearLayout lookups use the same null check as the other views; a view with this ID that
      // is not a LinearLayout throws ClassCastException on assignment.
      LinearLayout llytDesc = rootView.findViewById(id);
      if (llytDesc == null) {
        break missingId;
      }

      id = R.id.llyt_tel;
      LinearLayout llytTel = rootView.findViewById(id);
      if (llytTel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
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

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // All nine references are non-null at this point, matching the @NonNull fields.
      return new ActivityAddExpandResultBinding((LinearLayout) rootView, ivResult, llytDesc, llytTel,
          tvDesc, tvHome, tvInput, tvNext, tvResult, tvTel);
    }
    // Converts the numeric id back to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
