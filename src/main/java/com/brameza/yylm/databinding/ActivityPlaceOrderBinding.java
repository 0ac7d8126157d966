/*
 * Holds typed references to the twenty-seven views of the activity_place_order layout, whose root
 * is a RelativeLayout. Inflating builds the tree and hands it to bind, which resolves each view by
 * ID in the order of the constructor's parameters and builds the binding only when all are
 * present. The fields are final and public, so callers read them directly, while the root is
 * reachable only through getRoot.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPlaceOrderBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot returns it with that narrower type instead
   * of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final EditText editStr;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llytAddr;

  @NonNull
  public final LinearLayout llytBtn;

  @NonNull
  public final LinearLayout llytGive;

  @NonNull
  public final LinearLayout llytGoods;

  @NonNull
  public final LinearLayout llytGoodsClick;

  @NonNull
  public final LinearLayout llytNum;

  @NonNull
  public final RecyclerView recyGiveList;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOldPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNameTel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvShop;

  /**
   * Many parameters share a type, so swapping two TextViews or LinearLayouts in a call would still
   * compile and wire the wrong views; bind passes them in the same order as the fields.
   */
  private ActivityPlaceOrderBinding(@NonNull RelativeLayout rootView, @NonNull EditText editNum,
      @NonNull EditText editStr, @NonNull ImageView ivGoodsImg, @NonNull ImageView ivShop,
      @NonNull LinearLayout llytAddr, @NonNull LinearLayout llytBtn,
      @NonNull LinearLayout llytGive, @NonNull LinearLayout llytGoods,
      @NonNull LinearLayout llytGoodsClick, @NonNull LinearLayout llytNum,
      @NonNull RecyclerView recyGiveList, @NonNull RecyclerView recyList, @NonNull TextView tvAdd,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressDetail, @NonNull TextView tvDesc,
      @NonNull TextView tvGive, @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOldPrice, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvNameTel, @NonNull TextView tvNext, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvReduce, @NonNull TextView tvShop) {
    // Plain assignments; the constructor does no checks of its own and relies on bind.
    this.rootView = rootView;
    this.editNum = editNum;
    this.editStr = editStr;
    this.ivGoodsImg = ivGoodsImg;
    this.ivShop = ivShop;
    this.llytAddr = llytAddr;
    this.llytBtn = llytBtn;
    this.llytGive = llytGive;
    this.llytGoods = llytGoods;
    this.llytGoodsClick = llytGoodsClick;
    this.llytNum = llytNum;
    this.recyGiveList = recyGiveList;
    this.recyList = recyList;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDesc = tvDesc;
    this.tvGive = tvGive;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOldPrice = tvGoodsOldPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNameTel = tvNameTel;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides ViewBinding.getRoot with a RelativeLayout return type, so callers get the concrete
    // layout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent: the root gets no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; the parent only supplies
    // layout parameters, and attachment happens at the addView below, which fails on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Twenty-seven lookups run in sequence, and each null check breaks out of this block, skipping
    // the constructor call at its end, so a partial binding is never built.
    missingId: {
      id = R.id.edit_num;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the ID; the assignment also needs the found view to be an EditText, or it throws
      // ClassCastException.
      EditText editNum = rootView.findViewById(id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.edit_str;
      EditText editStr = rootView.findViewById(id);
      if (editStr == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.llyt_addr;
      LinearLayout llytAddr = rootView.findViewById(id);
      if (llytAddr == null) {
        break missingId;
      }

      id = R.id.llyt_btn;
      LinearLayout llytBtn = rootView.findViewById(id);
      if (llytBtn == null) {
        break missingId;
      }

      id = R.id.llyt_give;
      LinearLayout llytGive = rootView.findViewById(id);
      if (llytGive == null) {
        break missingId;
      }

      id = R.id.llyt_goods;
      LinearLayout llytGoods = rootView.findViewById(id);
      if (llytGoods == null) {
        break missingId;
      }

      id = R.id.llyt_goods_click;
      LinearLayout llytGoodsClick = rootView.findViewById(id);
      if (llytGoodsClick == null) {
        break missingId;
      }

      id = R.id.llyt_num;
      LinearLayout llytNum = rootView.findViewById(id);
      if (llytNum == null) {
        break missingId;
      }

      id = R.id.recy_give_list;
      // recy_give_list is checked before recy_list; if both are missing, only recy_give_list is
      // named.
      RecyclerView recyGiveList = rootView.findViewById(id);
      if (recyGiveList == null) {
        break missingId;
      }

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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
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

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_old_price;
      TextView tvGoodsOldPrice = rootView.findViewById(id);
      if (tvGoodsOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_name_tel;
      TextView tvNameTel = rootView.findViewById(id);
      if (tvNameTel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; rooting
      // activity_place_order in another view type fails here with ClassCastException even though
      // all lookups passed.
      return new ActivityPlaceOrderBinding((RelativeLayout) rootView, editNum, editStr, ivGoodsImg,
          ivShop, llytAddr, llytBtn, llytGive, llytGoods, llytGoodsClick, llytNum, recyGiveList,
          recyList, tvAdd, tvAddress, tvAddressDetail, tvDesc, tvGive, tvGoodsDesc, tvGoodsName,
          tvGoodsOldPrice, tvGoodsPrice, tvNameTel, tvNext, tvNum, tvPrice, tvReduce, tvShop);
    }
    // id holds the last ID tried, which is the one whose lookup returned null; for example, with
    // only tv_shop missing, all twenty-six earlier checks pass and the message ends in id/tv_shop.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resources or inflation exception, signals the mismatch between
    // layout and binding; the message text is what identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
