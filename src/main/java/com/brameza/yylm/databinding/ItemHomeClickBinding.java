/*
 * Wraps the item_home_click layout, a RelativeLayout root holding an ImageView, the
 * llyt_home_click LinearLayout and the tv_title TextView, and exposes them as final fields.
 * Inflation and binding are separate steps: inflate builds the tree, then bind checks the three
 * ids in order and constructs the holder only if all are present.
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

public final class ItemHomeClickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llytHomeClick;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeClickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llytHomeClick, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llytHomeClick = llytHomeClick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout rather than View, narrowing ViewBinding's getRoot so callers can use
    // RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemHomeClickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llyt_home_click;
      LinearLayout llytHomeClick = rootView.findViewById(id);
      if (llytHomeClick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind accepts only a root of that class. A LinearLayout
      // root here would throw ClassCastException.
      return new ItemHomeClickBinding((RelativeLayout) rootView, ivImg, llytHomeClick, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
