/*
 * Binds the product details layout, a LinearLayout root with twelve child views: six ImageViews,
 * two LinearLayouts, a RecyclerView, a plain View, a SmartRefreshLayout and a TextView. Each is
 * exposed as a public final field. The inflate overloads build the tree from
 * R.layout.activity_shop_details and hand it to bind, the only path that creates an instance. bind
 * checks the children in a fixed order and stops at the first missing one, so a constructed
 * binding has every field non-null.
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
 * @desc 商品详情Activity
 */
public final class ActivityShopDetailsBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's
   * root must be one.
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
  public final ImageView ivShare;

  /**
   * Declared as SquareImageView, so the view with id iv_share_img must be of that class. Otherwise
   * the assignment in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SquareImageView ivShareImg;

  @NonNull
  public final ImageView ivShareW;

  @NonNull
  public final LinearLayout llytBottomView;

  @NonNull
  public final LinearLayout llytTopBar;

  @NonNull
  public final RecyclerView recyList;

  /**
   * Held as a plain View, so bind only checks that it exists, not its class.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, because bind is the only caller and has already checked every argument against null.
   */
  private ActivityShopDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCollectionW,
      @NonNull ImageView ivShare, @NonNull SquareImageView ivShareImg, @NonNull ImageView ivShareW,
      @NonNull LinearLayout llytBottomView, @NonNull LinearLayout llytTopBar,
      @NonNull RecyclerView recyList, @NonNull View shadow, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivCollectionW = ivCollectionW;
    this.ivShare = ivShare;
    this.ivShareImg = ivShareImg;
    this.ivShareW = ivShareW;
    this.llytBottomView = llytBottomView;
    this.llytTopBar = llytTopBar;
    this.recyList = recyList;
    this.shadow = shadow;
    this.smartLayout = smartLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation. Attaching happens
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for twelve separate throws. Each failed lookup breaks out with id
    // still set to the view it was seeking, and the code after the block turns that id into the
    // error.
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
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityShopDetailsBinding((LinearLayout) rootView, ivBack, ivCollection,
          ivCollectionW, ivShare, ivShareImg, ivShareW, llytBottomView, llytTopBar, recyList, shadow,
          smartLayout, tvTitle);
    }
    // getResourceName gives the full name of the last id tried. For example, if only the title
    // view is missing, the name ends in id/tv_title and is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
