/*
 * Wraps the item_evaluate layout: a LinearLayout root holding the ImageView iv_head, the RatingBar
 * pating_bar and the RecyclerView recy_list. inflate builds the tree and bind resolves the three
 * children once. Later code can then use the stored references instead of searching again.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RatingBar patingBar;

  @NonNull
  public final RecyclerView recyList;

  private ItemEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RatingBar patingBar, @NonNull RecyclerView recyList) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.patingBar = patingBar;
    this.recyList = recyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attachment is left to the addView call, so the
    // result is always the item root.
    View root = inflater.inflate(R.layout.item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The three IDs are checked in order. If pating_bar is missing, id holds its ID when the block
    // exits, and recy_list is not searched.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.pating_bar;
      RatingBar patingBar = rootView.findViewById(id);
      if (patingBar == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // The RecyclerView is bound as a plain reference; it gets no adapter or layout manager here.
      return new ItemEvaluateBinding((LinearLayout) rootView, ivHead, patingBar, recyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
