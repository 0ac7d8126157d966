/*
 * Binds the item_shop_child layout to typed view references. inflate loads the layout and hands
 * its root to bind, which looks up eight child views by ID and builds a holder of final
 * references. Callers can either inflate a fresh view or call bind on a view that is already
 * inflated. The root must be a LinearLayout, or the cast in bind fails.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.tag.FlowTagLayout;

public final class ItemShopChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout flytTag;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RatingBar patingBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPatingNum;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvTitle;

  private ItemShopChildBinding(@NonNull LinearLayout rootView, @NonNull FlowTagLayout flytTag,
      @NonNull ImageView ivImg, @NonNull RatingBar patingBar, @NonNull TextView tvArea,
      @NonNull TextView tvDistance, @NonNull TextView tvPatingNum, @NonNull TextView tvShopType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flytTag = flytTag;
    this.ivImg = ivImg;
    this.patingBar = patingBar;
    this.tvArea = tvArea;
    this.tvDistance = tvDistance;
    this.tvPatingNum = tvPatingNum;
    this.tvShopType = tvShopType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent only lets the inflater build matching
    // layout params. Attaching is done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. The eight checks run in field order and stop at the first null.
    missingId: {
      id = R.id.flyt_tag;
      FlowTagLayout flytTag = rootView.findViewById(id);
      if (flytTag == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pating_bar;
      RatingBar patingBar = rootView.findViewById(id);
      if (patingBar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_pating_num;
      TextView tvPatingNum = rootView.findViewById(id);
      if (tvPatingNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_type;
      TextView tvShopType = rootView.findViewById(id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemShopChildBinding((LinearLayout) rootView, flytTag, ivImg, patingBar, tvArea,
          tvDistance, tvPatingNum, tvShopType, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
