/*
 * Holds the view references for the item_ecart_child layout: a LinearLayout root with thirteen
 * children, namely one EditText, two ImageViews, two inner LinearLayouts, a RadiusCardView and
 * seven TextViews. Inflating and binding are split, so a caller can either inflate a fresh tree or
 * bind a tree it already has. Both paths end in bind. bind searches the thirteen IDs in a fixed
 * order and builds the binding only when every one resolves, so a caller never gets a partly
 * filled binding.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.RadiusCardView;

import androidx.viewbinding.ViewBinding;

public final class ItemEcartChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llytGive;

  @NonNull
  public final LinearLayout llytView;

  @NonNull
  public final RadiusCardView radioCardview;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvStock;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found in the root.
   */
  private ItemEcartChildBinding(@NonNull LinearLayout rootView, @NonNull EditText editNum,
      @NonNull ImageView ivImg, @NonNull ImageView ivSelect, @NonNull LinearLayout llytGive,
      @NonNull LinearLayout llytView, @NonNull RadiusCardView radioCardview,
      @NonNull TextView tvAdd, @NonNull TextView tvDesc, @NonNull TextView tvGive,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvReduce,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.llytGive = llytGive;
    this.llytView = llytView;
    this.radioCardview = radioCardview;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvGive = tvGive;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcartChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the item root itself. Attaching, if requested, happens
    // afterwards with addView.
    View root = inflater.inflate(R.layout.item_ecart_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcartChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order from edit_num to tv_stock, and the first null ends the block with
    // id still set to that view. For example, if every view up to tv_give exists but tv_name is
    // absent, id equals the tv_name ID, and tv_price, tv_reduce and tv_stock are never searched.
    missingId: {
      id = R.id.edit_num;
      EditText editNum = rootView.findViewById(id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llyt_give;
      LinearLayout llytGive = rootView.findViewById(id);
      if (llytGive == null) {
        break missingId;
      }

      id = R.id.llyt_view;
      LinearLayout llytView = rootView.findViewById(id);
      if (llytView == null) {
        break missingId;
      }

      id = R.id.radio_cardview;
      RadiusCardView radioCardview = rootView.findViewById(id);
      if (radioCardview == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root is cast to LinearLayout, so
      // binding a tree whose root is another view type fails with ClassCastException.
      return new ItemEcartChildBinding((LinearLayout) rootView, editNum, ivImg, ivSelect, llytGive,
          llytView, radioCardview, tvAdd, tvDesc, tvGive, tvName, tvPrice, tvReduce, tvStock);
    }
    // Converts the numeric id to its resource name so the NullPointerException message names the
    // missing view, e.g. a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
