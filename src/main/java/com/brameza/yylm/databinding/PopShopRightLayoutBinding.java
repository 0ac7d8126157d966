/*
 * Binds the shop popup menu layout to typed fields: a divider, a menu container and five text
 * entries under a LinearLayout root. inflate builds the view tree, optionally adds it to a parent,
 * and passes the root to bind. bind checks seven IDs in order and either returns the binding or
 * throws with the first missing ID's resource name. The fields are final, so each binding belongs
 * to exactly one inflated tree.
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

public final class PopShopRightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain View, so whatever widget carries line_share is accepted.
   */
  @NonNull
  public final View lineShare;

  @NonNull
  public final LinearLayout llytMenu;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances come only from bind once all seven views are found.
   */
  private PopShopRightLayoutBinding(@NonNull LinearLayout rootView, @NonNull View lineShare,
      @NonNull LinearLayout llytMenu, @NonNull TextView tvCollection, @NonNull TextView tvHelp,
      @NonNull TextView tvHome, @NonNull TextView tvService, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.lineShare = lineShare;
    this.llytMenu = llytMenu;
    this.tvCollection = tvCollection;
    this.tvHelp = tvHelp;
    this.tvHome = tvHome;
    this.tvService = tvService;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShopRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShopRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is done separately by
    // addView, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.pop_shop_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShopRightLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, and the first null jumps past the return. For example, a
    // missing tv_home is reported even when tv_service and tv_share also exist.
    missingId: {
      id = R.id.line_share;
      View lineShare = rootView.findViewById(id);
      if (lineShare == null) {
        break missingId;
      }

      id = R.id.llyt_menu;
      LinearLayout llytMenu = rootView.findViewById(id);
      if (llytMenu == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast, so a non-LinearLayout root throws ClassCastException instead of the
      // missing-ID error.
      return new PopShopRightLayoutBinding((LinearLayout) rootView, lineShare, llytMenu,
          tvCollection, tvHelp, tvHome, tvService, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
