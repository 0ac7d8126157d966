/*
 * Binds the item_cart_child layout, whose root is a SwipeItemLayout wrapping an edit field, two
 * images, two inner LinearLayouts and six text views. The inflate overloads build the layout and
 * pass the root to bind. bind checks eleven child IDs in a fixed order. The swipeLayout field is
 * the root itself, cast rather than looked up. A missing child ends in a NullPointerException
 * naming its ID. Otherwise the private constructor stores all references.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.SwipeItemLayout;

public final class ItemCartChildBinding implements ViewBinding {
  /**
   * The same object as swipeLayout, because bind fills both from the view it was given.
   */
  @NonNull
  private final SwipeItemLayout rootView;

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

  /**
   * Not found by ID. bind stores the root here, so getRoot() and this field are the same instance.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelect;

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

  private ItemCartChildBinding(@NonNull SwipeItemLayout rootView, @NonNull EditText editNum,
      @NonNull ImageView ivImg, @NonNull ImageView ivSelect, @NonNull LinearLayout llytGive,
      @NonNull LinearLayout llytView, @NonNull SwipeItemLayout swipeLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvDelect, @NonNull TextView tvDesc, @NonNull TextView tvGive,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvReduce) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.llytGive = llytGive;
    this.llytView = llytView;
    this.swipeLayout = swipeLayout;
    this.tvAdd = tvAdd;
    this.tvDelect = tvDelect;
    this.tvDesc = tvDesc;
    this.tvGive = tvGive;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, and the caller must add
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartChildBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The block exits early at the first null result, so later IDs are never looked up. If
    // edit_num and tv_reduce are both absent, edit_num is the one reported.
    missingId: {
      id = R.id.edit_num;
      EditText editNum = (EditText) rootView.findViewById(id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llyt_give;
      LinearLayout llytGive = (LinearLayout) rootView.findViewById(id);
      if (llytGive == null) {
        break missingId;
      }

      id = R.id.llyt_view;
      LinearLayout llytView = (LinearLayout) rootView.findViewById(id);
      if (llytView == null) {
        break missingId;
      }

      // The root itself is cast, with no findViewById call, so this step cannot trigger the
      // missing-view path. A root of another type throws ClassCastException at this point, after
      // the first five lookups have passed.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_delect;
      TextView tvDelect = (TextView) rootView.findViewById(id);
      if (tvDelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = (TextView) rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = (TextView) rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field. It always succeeds here, because the
      // cast above has already passed.
      return new ItemCartChildBinding((SwipeItemLayout) rootView, editNum, ivImg, ivSelect,
          llytGive, llytView, swipeLayout, tvAdd, tvDelect, tvDesc, tvGive, tvName, tvPrice,
          tvReduce);
    }
    // id still holds the last ID tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
