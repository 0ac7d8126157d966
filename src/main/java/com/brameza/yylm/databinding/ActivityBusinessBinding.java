/*
 * Binds the activity_business layout, twelve required views under a NestedScrollView root, to
 * typed fields. The views are two FlowTagLayouts, three plain Views, five LinearLayouts, a
 * RecyclerView and a TextView. inflate builds the tree and bind resolves the ids one by one,
 * breaking to a single error path at the first missing one. A returned binding therefore has every
 * field set, and getRoot exposes the scroll view.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.tag.FlowTagLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityBusinessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The views with ids flyt_tag and flyt_tag1 must be the app's FlowTagLayout class. A view of any
   * other class makes bind throw ClassCastException rather than report a missing id.
   */
  @NonNull
  public final FlowTagLayout flytTag;

  @NonNull
  public final FlowTagLayout flytTag1;

  /**
   * line1, line2 and line3 are plain Views, so any widget with these ids passes bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llyt1;

  @NonNull
  public final LinearLayout llyt2;

  @NonNull
  public final LinearLayout llyt3;

  @NonNull
  public final LinearLayout llyt4;

  @NonNull
  public final LinearLayout llyt5;

  @NonNull
  public final RecyclerView recyImgList;

  @NonNull
  public final TextView tvTime;

  /**
   * The five LinearLayout parameters and the three View parameters share types, so their order
   * must follow bind's lookup order. Swapping two would compile but fill the wrong fields.
   */
  private ActivityBusinessBinding(@NonNull NestedScrollView rootView,
      @NonNull FlowTagLayout flytTag, @NonNull FlowTagLayout flytTag1, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llyt1,
      @NonNull LinearLayout llyt2, @NonNull LinearLayout llyt3, @NonNull LinearLayout llyt4,
      @NonNull LinearLayout llyt5, @NonNull RecyclerView recyImgList, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flytTag = flytTag;
    this.flytTag1 = flytTag1;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llyt1 = llyt1;
    this.llyt2 = llyt2;
    this.llyt3 = llyt3;
    this.llyt4 = llyt4;
    this.llyt5 = llyt5;
    this.recyImgList = recyImgList;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the root
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked, so bind always receives the layout
    // root. When attaching, parent must not be null.
    View root = inflater.inflate(R.layout.activity_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its search so the error path can name it. For example, if llyt3 is
    // missing, seven lookups have passed and the exception names R.id.llyt3.
    missingId: {
      id = R.id.flyt_tag;
      FlowTagLayout flytTag = rootView.findViewById(id);
      if (flytTag == null) {
        break missingId;
      }

      id = R.id.flyt_tag1;
      FlowTagLayout flytTag1 = rootView.findViewById(id);
      if (flytTag1 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.llyt1;
      LinearLayout llyt1 = rootView.findViewById(id);
      if (llyt1 == null) {
        break missingId;
      }

      id = R.id.llyt2;
      LinearLayout llyt2 = rootView.findViewById(id);
      if (llyt2 == null) {
        break missingId;
      }

      id = R.id.llyt3;
      LinearLayout llyt3 = rootView.findViewById(id);
      if (llyt3 == null) {
        break missingId;
      }

      id = R.id.llyt4;
      LinearLayout llyt4 = rootView.findViewById(id);
      if (llyt4 == null) {
        break missingId;
      }

      id = R.id.llyt5;
      LinearLayout llyt5 = rootView.findViewById(id);
      if (llyt5 == null) {
        break missingId;
      }

      id = R.id.recy_img_list;
      RecyclerView recyImgList = rootView.findViewById(id);
      if (recyImgList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all
      // twelve children were found.
      return new ActivityBusinessBinding((NestedScrollView) rootView, flytTag, flytTag1, line1,
          line2, line3, llyt1, llyt2, llyt3, llyt4, llyt5, recyImgList, tvTime);
    }
    // Reached only by break. getResourceName gives the readable resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
