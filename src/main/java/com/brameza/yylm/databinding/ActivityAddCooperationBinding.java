/*
 * Binds the add-cooperation layout: a LinearLayout root plus the tvNext and tvResult TextViews.
 * inflate reads activity_add_cooperation and hands the result to bind. bind finds both children by
 * ID in order, tv_next before tv_result, and throws a NullPointerException with the resource name
 * of the first one that is absent.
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

import androidx.viewbinding.ViewBinding;

public final class ActivityAddCooperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResult;

  private ActivityAddCooperationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNext,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the new layout root itself; attaching, if asked for, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.activity_add_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCooperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      return new ActivityAddCooperationBinding((LinearLayout) rootView, tvNext, tvResult);
    }
    // id is the ID of the lookup that failed, e.g. R.id.tv_result when tv_next was found but
    // tv_result was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
