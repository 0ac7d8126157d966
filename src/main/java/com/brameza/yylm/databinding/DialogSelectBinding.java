/*
 * Binds the dialog_select layout, whose root is the project's RadiusCardView rather than a
 * LinearLayout, exposing a close image and a RecyclerView list. inflate builds the tree and hands
 * the root to bind, which requires both children before constructing the binding.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.RadiusCardView;

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyList;

  private DialogSelectBinding(@NonNull RadiusCardView rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyList = recyList;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // The cast succeeds only for a RadiusCardView root; any other root type throws
      // ClassCastException even when both children were found.
      return new DialogSelectBinding((RadiusCardView) rootView, ivClose, recyList);
    }
    // id is whichever of the two lookups failed, with iv_close checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
