/*
 * Binds the home popup menu layout, a LinearLayout root holding a menu container and five text
 * entries, to typed fields. inflate creates the view tree and optionally adds it to a parent, then
 * defers to bind. bind checks the six IDs in a fixed order and throws on the first one it cannot
 * find. Each reference is final and set once, so callers read the views directly from the fields
 * after binding.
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

public final class PopHomeRightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytMenu;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvService;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private PopHomeRightLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytMenu,
      @NonNull TextView tvCart, @NonNull TextView tvCollection, @NonNull TextView tvHelp,
      @NonNull TextView tvMsg, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.llytMenu = llytMenu;
    this.tvCart = tvCart;
    this.tvCollection = tvCollection;
    this.tvHelp = tvHelp;
    this.tvMsg = tvMsg;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding to the parent is a separate step, so the returned
    // root is the layout's own view, not the parent. A true attachToParent with a null parent
    // throws.
    View root = inflater.inflate(R.layout.pop_home_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeRightLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id is updated before each one. For example, if tv_help
    // is missing, the menu, cart and collection views are found first and the message names
    // tv_help.
    missingId: {
      id = R.id.llyt_menu;
      LinearLayout llytMenu = rootView.findViewById(id);
      if (llytMenu == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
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

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new PopHomeRightLayoutBinding((LinearLayout) rootView, llytMenu, tvCart, tvCollection,
          tvHelp, tvMsg, tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
