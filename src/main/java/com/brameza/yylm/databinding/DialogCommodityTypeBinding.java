/*
 * Binds dialog_commodity_type: a quantity field with add and reduce labels, an image, a close
 * icon, a list, price, stock and description labels and a confirm label, all inside a
 * RadiusCardView root from this app's widget package. inflate produces the tree and forwards it to
 * bind, which checks the ten children in declaration order and throws on the first missing one.
 * The binding only holds references; reading the quantity or filling the list is left to callers
 * through the public fields.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.RadiusCardView;

public final class DialogCommodityTypeBinding implements ViewBinding {
  /**
   * bind casts the root to this app's RadiusCardView, so the layout's top element must be that
   * class.
   */
  @NonNull
  private final RadiusCardView rootView;

  /**
   * Typed as EditText, so the view under edit_num must be an EditText or subclass.
   */
  @NonNull
  public final EditText editNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSure;

  private DialogCommodityTypeBinding(@NonNull RadiusCardView rootView, @NonNull EditText editNum,
      @NonNull ImageView ivClose, @NonNull ImageView ivImg, @NonNull RecyclerView recyList,
      @NonNull TextView tvAdd, @NonNull TextView tvDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvReduce, @NonNull TextView tvStock, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.recyList = recyList;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvStock = tvStock;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommodityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommodityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_commodity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommodityTypeBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order of the constructor parameters; with edit_num and iv_close
    // present but iv_img missing, id is R.id.iv_img when the block breaks.
    missingId: {
      id = R.id.edit_num;
      EditText editNum = rootView.findViewById(id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // recy_list is also looked up by the wallet binding, but each lookup is confined to its own
      // root's subtree, so the same ID in two layouts does not clash.
      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new DialogCommodityTypeBinding((RadiusCardView) rootView, editNum, ivClose, ivImg,
          recyList, tvAdd, tvDesc, tvPrice, tvReduce, tvStock, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
