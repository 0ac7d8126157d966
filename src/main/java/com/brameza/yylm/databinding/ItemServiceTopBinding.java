/*
 * Binds the item_service_top layout: a Banner view from the com.youth.banner library plus three
 * text views, under a LinearLayout root. inflate builds the tree and hands it to bind. bind looks
 * up the four ids in order and returns a filled holder, or throws naming the first id it could not
 * find.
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
import com.youth.banner.Banner;

public final class ItemServiceTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller and every reference passed in is non-null.
   */
  private ItemServiceTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvDesc, @NonNull TextView tvImgNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvDesc = tvDesc;
    this.tvImgNum = tvImgNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; if attachToParent is true with a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_service_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is banner, tv_desc, tv_img_num, tv_title. With banner missing, the block exits at once
    // and id stays R.id.banner.
    missingId: {
      id = R.id.banner;
      // The assignment casts the found view to Banner, so a different view type under this id
      // throws ClassCastException.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      TextView tvImgNum = rootView.findViewById(id);
      if (tvImgNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemServiceTopBinding((LinearLayout) rootView, banner, tvDesc, tvImgNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a failed lookup, so no partial holder escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
