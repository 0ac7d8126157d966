/*
 * Gives typed access to the four text views of the dialog_navigation layout: the cancel, hint and
 * two location entries. Callers get an instance from inflate, which inflates the layout and hands
 * its root to bind, or from bind on a root they inflated themselves. bind checks the children one
 * after another and constructs the binding only when every one is found, so a returned instance
 * never carries a null field.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

public final class DialogNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLocationBaidu;

  @NonNull
  public final TextView tvLocationGaode;

  /**
   * Private, so every instance comes out of bind after all four lookups have succeeded.
   */
  private DialogNavigationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvHint, @NonNull TextView tvLocationBaidu,
      @NonNull TextView tvLocationGaode) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvLocationBaidu = tvLocationBaidu;
    this.tvLocationGaode = tvLocationGaode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that came back
    // null. For example, a layout lacking tv_hint stops at the second step with id set to
    // R.id.tv_hint, and the two location views are never searched.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_location_baidu;
      TextView tvLocationBaidu = rootView.findViewById(id);
      if (tvLocationBaidu == null) {
        break missingId;
      }

      id = R.id.tv_location_gaode;
      TextView tvLocationGaode = rootView.findViewById(id);
      if (tvLocationGaode == null) {
        break missingId;
      }

      return new DialogNavigationBinding((LinearLayout) rootView, tvCancel, tvHint,
          tvLocationBaidu, tvLocationGaode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
