/*
 * Binds the activity_base layout, a LinearLayout root with sixteen required descendants, to typed
 * fields. inflate builds the tree and hands it to bind. bind resolves each view by id in the same
 * order the constructor takes its arguments and stops at the first one absent, so a returned
 * binding never holds a null field. getRoot returns the root; everything else is reached through
 * the public final fields.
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

import com.brameza.yylm.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightThree;

  @NonNull
  public final ImageView ivRightTwo;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind; only its presence
   * is checked. The field shadow below works the same way.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llytDataEmpty;

  @NonNull
  public final LinearLayout llytRight;

  @NonNull
  public final View shadow;

  /**
   * Typed as RelativeLayout. If the view with id top_bar has another class, the assignment in bind
   * throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvDataEmptyImg;

  @NonNull
  public final TextView tvDataEmptyStr;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root first, then the sixteen children in id order. Several arguments share a type,
   * such as the three right-side ImageViews, so swapping two of them would still compile but fill
   * the wrong fields.
   */
  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmpty, @NonNull ImageView ivRight,
      @NonNull ImageView ivRightThree, @NonNull ImageView ivRightTwo, @NonNull View line,
      @NonNull LinearLayout llytDataEmpty, @NonNull LinearLayout llytRight, @NonNull View shadow,
      @NonNull RelativeLayout topBar, @NonNull TextView tvDataEmpty,
      @NonNull TextView tvDataEmptyImg, @NonNull TextView tvDataEmptyStr,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivRight = ivRight;
    this.ivRightThree = ivRightThree;
    this.ivRightTwo = ivRightTwo;
    this.line = line;
    this.llytDataEmpty = llytDataEmpty;
    this.llytRight = llytRight;
    this.shadow = shadow;
    this.topBar = topBar;
    this.tvDataEmpty = tvDataEmpty;
    this.tvDataEmptyImg = tvDataEmptyImg;
    this.tvDataEmptyStr = tvDataEmptyStr;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout_ attributes have no parent to produce
    // LayoutParams. The container the caller later adds the root to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned binding always wraps the layout
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each search, id is set to the view about to be looked up, so a break leaves it naming
    // the first missing view. For example, if only tv_title is absent, fifteen lookups pass and
    // the exception names R.id.tv_title.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_three;
      ImageView ivRightThree = rootView.findViewById(id);
      if (ivRightThree == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      ImageView ivRightTwo = rootView.findViewById(id);
      if (ivRightTwo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llyt_data_empty;
      LinearLayout llytDataEmpty = rootView.findViewById(id);
      if (llytDataEmpty == null) {
        break missingId;
      }

      id = R.id.llyt_right;
      LinearLayout llytRight = rootView.findViewById(id);
      if (llytRight == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_data_empty_img;
      TextView tvDataEmptyImg = rootView.findViewById(id);
      if (tvDataEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_data_empty_str;
      TextView tvDataEmptyStr = rootView.findViewById(id);
      if (tvDataEmptyStr == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root class throws ClassCastException here, after
      // all children were found.
      return new ActivityBaseBinding((LinearLayout) rootView, contentLayout, ivBack, ivEmpty,
          ivRight, ivRightThree, ivRightTwo, line, llytDataEmpty, llytRight, shadow, topBar,
          tvDataEmpty, tvDataEmptyImg, tvDataEmptyStr, tvRight, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
