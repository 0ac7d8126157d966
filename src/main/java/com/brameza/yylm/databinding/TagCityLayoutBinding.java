/*
 * Binds the city tag layout, a LinearLayout root holding a location icon, a city container and a
 * tag text, to typed fields. inflate loads the layout, optionally attaches it, and passes the root
 * to bind. bind looks up the three children in order and throws with the first missing ID.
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

/**
 * 标签定位城市布局
 */
public final class TagCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llytCity;

  @NonNull
  public final TextView tvTag;

  private TagCityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llytCity, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llytCity = llytCity;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root. The optional
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the throw below name exactly the view that was missing.
    // For example, if llyt_city is absent, iv_location is found and llyt_city is reported.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llyt_city;
      LinearLayout llytCity = rootView.findViewById(id);
      if (llytCity == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Returns only when all three views exist, and the root must be a LinearLayout or the cast
      // throws.
      return new TagCityLayoutBinding((LinearLayout) rootView, ivLocation, llytCity, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
