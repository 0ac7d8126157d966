/*
 * Binds the item_city_layout layout: a LinearLayout root holding a flow tag layout, two plain
 * divider views, an inner LinearLayout and two text views. The inflate overloads build the layout
 * and pass the root to bind. bind checks six child IDs in order and throws NullPointerException
 * naming the first absent one. The llytCity field is the root itself rather than a looked-up
 * child.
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
import com.brameza.yylm.widget.tag.FlowTagLayout;

public final class ItemCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout flytTag;

  /**
   * Typed as a plain View, so any widget with this ID is accepted. The same holds for line2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * The same instance as the root, so changes through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llytCity;

  @NonNull
  public final LinearLayout llytLetter;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLetter;

  private ItemCityLayoutBinding(@NonNull LinearLayout rootView, @NonNull FlowTagLayout flytTag,
      @NonNull View line, @NonNull View line2, @NonNull LinearLayout llytCity,
      @NonNull LinearLayout llytLetter, @NonNull TextView tvCity, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.flytTag = flytTag;
    this.line = line;
    this.line2 = line2;
    this.llytCity = llytCity;
    this.llytLetter = llytLetter;
    this.tvCity = tvCity;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent only supplies LayoutParams. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.flyt_tag;
      FlowTagLayout flytTag = (FlowTagLayout) rootView.findViewById(id);
      if (flytTag == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is applied, so only a null result can fail this step.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The root itself is cast, with no lookup, and stored in its own field. A root of another
      // type throws ClassCastException here, after flyt_tag, line and line2 were found.
      LinearLayout llytCity = (LinearLayout) rootView;

      id = R.id.llyt_letter;
      LinearLayout llytLetter = (LinearLayout) rootView.findViewById(id);
      if (llytLetter == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = (TextView) rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      // rootView and llytCity refer to the same object.
      return new ItemCityLayoutBinding((LinearLayout) rootView, flytTag, line, line2, llytCity,
          llytLetter, tvCity, tvLetter);
    }
    // getResourceName turns the failed ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
