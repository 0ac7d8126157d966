/*
 * Gives typed access to the fragment_base layout: a RelativeLayout root holding contentLayout and
 * a separate group of empty-data views (llytDataEmpty, ivEmpty, ivTopEmpty, tvDataEmpty). inflate
 * produces the root and routes it through bind. bind finds all five children by ID before the
 * private constructor runs, so a binding exists only when every view was found. Callers that
 * inflate the layout themselves can call bind directly.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivTopEmpty;

  @NonNull
  public final LinearLayout llytDataEmpty;

  @NonNull
  public final TextView tvDataEmpty;

  private FragmentBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivTopEmpty, @NonNull LinearLayout llytDataEmpty,
      @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivEmpty = ivEmpty;
    this.ivTopEmpty = ivTopEmpty;
    this.llytDataEmpty = llytDataEmpty;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attachment happens afterwards through
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable is what lets the code after this block report which view was missing:
    // each step writes its ID before the lookup and breaks out on null. If content_layout is found
    // but iv_empty is not, id still holds iv_empty and the three later lookups are skipped.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_top_empty;
      ImageView ivTopEmpty = (ImageView) rootView.findViewById(id);
      if (ivTopEmpty == null) {
        break missingId;
      }

      id = R.id.llyt_data_empty;
      LinearLayout llytDataEmpty = (LinearLayout) rootView.findViewById(id);
      if (llytDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = (TextView) rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      return new FragmentBaseBinding((RelativeLayout) rootView, contentLayout, ivEmpty, ivTopEmpty,
          llytDataEmpty, tvDataEmpty);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so the exception
    // message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
