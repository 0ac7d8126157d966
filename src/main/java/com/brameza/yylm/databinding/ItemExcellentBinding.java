/*
 * Binds the item_excellent layout, holding its LinearLayout root together with two
 * SquareImageViews, iv_img and iv_shop_img, and the TextView tv_title. Inflation hands off to
 * bind, which resolves all three children by ID. A binding is returned only when none of them is
 * missing.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.SquareImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemExcellentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivImg;

  @NonNull
  public final SquareImageView ivShopImg;

  @NonNull
  public final TextView tvTitle;

  private ItemExcellentBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivImg,
      @NonNull SquareImageView ivShopImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivShopImg = ivShopImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcellentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcellentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The explicit addView below attaches the root when
    // requested, so the item root is returned either way.
    View root = inflater.inflate(R.layout.item_excellent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcellentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups follow the order iv_img, iv_shop_img, tv_title. The first view not found exits the
    // block with id set to it, so a layout lacking both images reports iv_img.
    missingId: {
      id = R.id.iv_img;
      SquareImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      SquareImageView ivShopImg = rootView.findViewById(id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ItemExcellentBinding((LinearLayout) rootView, ivImg, ivShopImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
