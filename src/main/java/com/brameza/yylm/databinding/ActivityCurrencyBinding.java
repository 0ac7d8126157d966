/*
 * Binds the activity_currency layout, exposing an ImageView, a LinearLayout and two TextViews
 * found inside a LinearLayout root. inflate creates the view tree and hands it to bind; bind looks
 * up the four IDs in order and either builds the binding or throws, naming the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

public final class ActivityCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final LinearLayout llytClear;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Arguments arrive in the order bind searches for them; tvCache and tvPrivacy share the TextView
   * type, so exchanging them would still compile.
   */
  private ActivityCurrencyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtn,
      @NonNull LinearLayout llytClear, @NonNull TextView tvCache, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.llytClear = llytClear;
    this.tvCache = tvCache;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_btn to tv_privacy; a null result leaves id on that view's ID and jumps
    // past the return to the error path.
    missingId: {
      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.llyt_clear;
      LinearLayout llytClear = rootView.findViewById(id);
      if (llytClear == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new ActivityCurrencyBinding((LinearLayout) rootView, ivBtn, llytClear, tvCache,
          tvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
