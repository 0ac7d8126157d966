/*
 * Binds the commodity details layout to typed view references. inflate loads
 * R.layout.activity_commodity_details and hands the new tree to bind. bind looks up every required
 * child by id and passes the results to the private constructor. The finished object holds only
 * final references, so each field keeps the view found at bind time for the binding's whole life.
 * Callers either inflate a fresh tree or bind one that already exists, then show the tree from
 * getRoot; a layout lacking any expected id fails in bind with a NullPointerException naming that
 * id.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.SquareImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so the object can be used wherever that interface's getRoot is expected,
 * with the public fields replacing findViewById calls on the same tree.
 */
public final class ActivityCommodityDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCollectionW;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared as the project's SquareImageView, so bind assigns the lookup to that class and a
   * plain ImageView under iv_share_img would fail with ClassCastException.
   */
  @NonNull
  public final SquareImageView ivShareImg;

  @NonNull
  public final ImageView ivShareW;

  @NonNull
  public final LinearLayout llytBottomView;

  @NonNull
  public final LinearLayout llytBuy;

  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final LinearLayout llytTopBar;

  @NonNull
  public final RecyclerView recyList;

  /**
   * Typed as a plain View, so any widget class under the shadow id satisfies bind.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every argument has been checked for null; it
   * only stores the references.
   */
  private ActivityCommodityDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCollectionW, @NonNull ImageView ivMore,
      @NonNull ImageView ivShare, @NonNull SquareImageView ivShareImg, @NonNull ImageView ivShareW,
      @NonNull LinearLayout llytBottomView, @NonNull LinearLayout llytBuy,
      @NonNull LinearLayout llytTop, @NonNull LinearLayout llytTopBar,
      @NonNull RecyclerView recyList, @NonNull View shadow,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvAddCard,
      @NonNull TextView tvCard, @NonNull TextView tvCartNum, @NonNull TextView tvGive,
      @NonNull TextView tvMsg, @NonNull TextView tvStock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivCollectionW = ivCollectionW;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivShareImg = ivShareImg;
    this.ivShareW = ivShareW;
    this.llytBottomView = llytBottomView;
    this.llytBuy = llytBuy;
    this.llytTop = llytTop;
    this.llytTopBar = llytTopBar;
    this.recyList = recyList;
    this.shadow = shadow;
    this.smartLayout = smartLayout;
    this.tvAddCard = tvAddCard;
    this.tvCard = tvCard;
    this.tvCartNum = tvCartNum;
    this.tvGive = tvGive;
    this.tvMsg = tvMsg;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot to a window or parent itself.
   */
  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type without adding the view, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_commodity_details, parent, false);
    // attachToParent true requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from this class's inflate or any already inflated copy of the layout. Lookups
   * run in field order and stop at the first null, so only the first missing id is reported: if
   * tv_cartNum and tv_title are both absent, the message names only tv_cartNum.
   */
  @NonNull
  public static ActivityCommodityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_collection_w;
      ImageView ivCollectionW = rootView.findViewById(id);
      if (ivCollectionW == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      SquareImageView ivShareImg = rootView.findViewById(id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.iv_share_w;
      ImageView ivShareW = rootView.findViewById(id);
      if (ivShareW == null) {
        break missingId;
      }

      id = R.id.llyt_bottom_view;
      LinearLayout llytBottomView = rootView.findViewById(id);
      if (llytBottomView == null) {
        break missingId;
      }

      id = R.id.llyt_buy;
      LinearLayout llytBuy = rootView.findViewById(id);
      if (llytBuy == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      LinearLayout llytTop = rootView.findViewById(id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.llyt_topBar;
      LinearLayout llytTopBar = rootView.findViewById(id);
      if (llytTopBar == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_card;
      TextView tvAddCard = rootView.findViewById(id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_cartNum;
      TextView tvCartNum = rootView.findViewById(id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // every child was found.
      return new ActivityCommodityDetailsBinding((LinearLayout) rootView, ivBack, ivCollection,
          ivCollectionW, ivMore, ivShare, ivShareImg, ivShareW, llytBottomView, llytBuy, llytTop,
          llytTopBar, recyList, shadow, smartLayout, tvAddCard, tvCard, tvCartNum, tvGive, tvMsg,
          tvStock, tvTitle);
    }
    // Turns the numeric id into its full resource name, such as "com.brameza.yylm:id/tv_title", so
    // the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
