/*
 * Binds the item_collect_footer layout, whose root is a SwipeItemLayout. Inside are a flow tag
 * layout, an image, four LinearLayouts, a rating bar and seven text views. The inflate overloads
 * build the layout and pass the root to bind. bind looks up fourteen child IDs in a fixed order
 * and reuses the root as swipeLayout. It throws NullPointerException naming the first absent
 * child, or builds the holder through the private constructor once every lookup succeeds.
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
import com.brameza.yylm.widget.SwipeItemLayout;
import com.brameza.yylm.widget.tag.FlowTagLayout;

public final class ItemCollectFooterBinding implements ViewBinding {
  /**
   * Also stored as swipeLayout, so getRoot() and that field return one instance.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final FlowTagLayout flytTag;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llytGoods;

  @NonNull
  public final LinearLayout llytPating;

  @NonNull
  public final LinearLayout llytShop;

  @NonNull
  public final LinearLayout llytView;

  @NonNull
  public final RatingBar patingBar;

  /**
   * Not found by ID. bind casts the root and stores it here, so this field duplicates getRoot().
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final TextView tvDelect;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPatingNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all lookups pass. It assigns each argument to
   * its field unchanged.
   */
  private ItemCollectFooterBinding(@NonNull SwipeItemLayout rootView,
      @NonNull FlowTagLayout flytTag, @NonNull ImageView ivImg, @NonNull LinearLayout llytGoods,
      @NonNull LinearLayout llytPating, @NonNull LinearLayout llytShop,
      @NonNull LinearLayout llytView, @NonNull RatingBar patingBar,
      @NonNull SwipeItemLayout swipeLayout, @NonNull TextView tvDelect,
      @NonNull TextView tvDistance, @NonNull TextView tvOldPrice, @NonNull TextView tvPatingNum,
      @NonNull TextView tvPrice, @NonNull TextView tvShopType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flytTag = flytTag;
    this.ivImg = ivImg;
    this.llytGoods = llytGoods;
    this.llytPating = llytPating;
    this.llytShop = llytShop;
    this.llytView = llytView;
    this.patingBar = patingBar;
    this.swipeLayout = swipeLayout;
    this.tvDelect = tvDelect;
    this.tvDistance = tvDistance;
    this.tvOldPrice = tvOldPrice;
    this.tvPatingNum = tvPatingNum;
    this.tvPrice = tvPrice;
    this.tvShopType = tvShopType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, and the caller must add
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching happens by hand below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectFooterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The lookup order fixes which failure is reported. If pating_bar and tv_title are both
    // absent, pating_bar is named, because the block exits at the first null.
    missingId: {
      id = R.id.flyt_tag;
      FlowTagLayout flytTag = (FlowTagLayout) rootView.findViewById(id);
      if (flytTag == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llyt_goods;
      LinearLayout llytGoods = (LinearLayout) rootView.findViewById(id);
      if (llytGoods == null) {
        break missingId;
      }

      id = R.id.llyt_pating;
      LinearLayout llytPating = (LinearLayout) rootView.findViewById(id);
      if (llytPating == null) {
        break missingId;
      }

      id = R.id.llyt_shop;
      LinearLayout llytShop = (LinearLayout) rootView.findViewById(id);
      if (llytShop == null) {
        break missingId;
      }

      id = R.id.llyt_view;
      LinearLayout llytView = (LinearLayout) rootView.findViewById(id);
      if (llytView == null) {
        break missingId;
      }

      id = R.id.pating_bar;
      // A view with this ID that is not a RatingBar throws ClassCastException instead of reaching
      // the missing-view message.
      RatingBar patingBar = (RatingBar) rootView.findViewById(id);
      if (patingBar == null) {
        break missingId;
      }

      // The root itself is cast, with no findViewById call, so it can never break out of the
      // block. A root of another type throws ClassCastException here, after the first seven
      // lookups.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.tv_delect;
      TextView tvDelect = (TextView) rootView.findViewById(id);
      if (tvDelect == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = (TextView) rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_pating_num;
      TextView tvPatingNum = (TextView) rootView.findViewById(id);
      if (tvPatingNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_type;
      TextView tvShopType = (TextView) rootView.findViewById(id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView. This always succeeds, since the same cast already
      // passed above.
      return new ItemCollectFooterBinding((SwipeItemLayout) rootView, flytTag, ivImg, llytGoods,
          llytPating, llytShop, llytView, patingBar, swipeLayout, tvDelect, tvDistance, tvOldPrice,
          tvPatingNum, tvPrice, tvShopType, tvTitle);
    }
    // id holds the last ID attempted, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
