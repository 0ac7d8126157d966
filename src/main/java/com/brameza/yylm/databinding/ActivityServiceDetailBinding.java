/*
 * Binds the activity_service_detail layout: a LinearLayout root plus fourteen child views, which
 * are icons, two nested LinearLayouts, a list, a refresh container, two text views and a plain
 * View. Calls flow from either inflate overload into bind, which resolves each ID in a fixed order
 * and passes the results to the private constructor. So every public field is set once and is
 * non-null for the life of the binding. A layout missing any one of the fourteen IDs gets no
 * binding at all; bind throws instead.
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

public final class ActivityServiceDetailBinding implements ViewBinding {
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
   * This field is typed as the custom SquareImageView, so the layout must declare that exact
   * widget or a subclass of it under iv_share_img.
   */
  @NonNull
  public final SquareImageView ivShareImg;

  @NonNull
  public final ImageView ivShareW;

  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final LinearLayout llytTopBar;

  @NonNull
  public final RecyclerView recyList;

  /**
   * shadow is typed only as View, so any widget kind carrying the shadow ID satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  private ActivityServiceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCollectionW, @NonNull ImageView ivMore,
      @NonNull ImageView ivShare, @NonNull SquareImageView ivShareImg, @NonNull ImageView ivShareW,
      @NonNull LinearLayout llytTop, @NonNull LinearLayout llytTopBar,
      @NonNull RecyclerView recyList, @NonNull View shadow, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvStock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivCollectionW = ivCollectionW;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivShareImg = ivShareImg;
    this.ivShareW = ivShareW;
    this.llytTop = llytTop;
    this.llytTopBar = llytTopBar;
    this.recyList = recyList;
    this.shadow = shadow;
    this.smartLayout = smartLayout;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result of this call is not attached to anything; the caller places getRoot() in a
    // container or passes it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the return value as the inflated root itself;
    // addView then attaches it only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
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
      // The lookup's generic type adds a cast, so a view with ID iv_share_img that is not a
      // SquareImageView throws ClassCastException instead of reporting a missing view.
      SquareImageView ivShareImg = rootView.findViewById(id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.iv_share_w;
      ImageView ivShareW = rootView.findViewById(id);
      if (ivShareW == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      LinearLayout llytTop = rootView.findViewById(id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.llyt_top_bar;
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
      // Because the target type is View, this check can only fail when no view with the shadow ID
      // exists in the tree.
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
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

      // All fourteen lookups have succeeded by this point; the root cast needs the layout's top
      // element to be a LinearLayout.
      return new ActivityServiceDetailBinding((LinearLayout) rootView, ivBack, ivCollection,
          ivCollectionW, ivMore, ivShare, ivShareImg, ivShareW, llytTop, llytTopBar, recyList,
          shadow, smartLayout, tvStock, tvTitle);
    }
    // Since each lookup first stores its ID, id names the view that failed: for example, if
    // everything up to llyt_top resolves and llyt_top_bar does not, llyt_top_bar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
