/*
 * Gives typed access to the thirteen child views of the fragment_excellent layout under its
 * RelativeLayout root. They mix platform widgets with AppBarLayout, TabLayout, ViewPager, a
 * SmartRefreshLayout, a Banner and the app's VerticalTextview. The static inflate methods produce
 * the view tree and hand its root to bind. bind resolves every child by ID in a fixed order and
 * builds the binding only when all are present; otherwise it throws, naming the first absent ID.
 * The fields are final and set once in the private constructor.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brameza.yylm.R;
import com.brameza.yylm.widget.VerticalTextview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentExcellentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreType;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final RelativeLayout rlytCart;

  /**
   * Found by the smartlayout ID in bind, so here the refresh layout is a descendant of the
   * RelativeLayout root rather than the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final VerticalTextview tvVertical;

  @NonNull
  public final ViewPager viewPager;

  private FragmentExcellentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner, @NonNull ImageView ivCart,
      @NonNull ImageView ivMore, @NonNull ImageView ivMoreType, @NonNull ImageView ivOrder,
      @NonNull LinearLayout llytTop, @NonNull RelativeLayout rlytCart,
      @NonNull SmartRefreshLayout smartlayout, @NonNull TabLayout tablayout,
      @NonNull TextView tvCartNum, @NonNull VerticalTextview tvVertical,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.ivCart = ivCart;
    this.ivMore = ivMore;
    this.ivMoreType = ivMoreType;
    this.ivOrder = ivOrder;
    this.llytTop = llytTop;
    this.rlytCart = rlytCart;
    this.smartlayout = smartlayout;
    this.tablayout = tablayout;
    this.tvCartNum = tvCartNum;
    this.tvVertical = tvVertical;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcellentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not derived from any container, and
    // attachToParent false keeps the later addView from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcellentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. addView attaches the root
    // afterwards, so the returned binding's root is the inflated view and never the parent.
    View root = inflater.inflate(R.layout.fragment_excellent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExcellentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, so the reported ID depends on that order. If both
    // iv_more and view_pager were missing, the message would name iv_more, because the break
    // leaves id at that step and view_pager is never searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = (ImageView) rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_type;
      ImageView ivMoreType = (ImageView) rootView.findViewById(id);
      if (ivMoreType == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = (ImageView) rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      LinearLayout llytTop = (LinearLayout) rootView.findViewById(id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.rlyt_cart;
      // rlytCart is a RelativeLayout nested inside the RelativeLayout root. findViewById searches
      // the root and all its descendants, so nesting depth does not matter.
      RelativeLayout rlytCart = (RelativeLayout) rootView.findViewById(id);
      if (rlytCart == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartlayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = (TextView) rootView.findViewById(id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      VerticalTextview tvVertical = (VerticalTextview) rootView.findViewById(id);
      if (tvVertical == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentExcellentBinding((RelativeLayout) rootView, appbarLayout, banner, ivCart,
          ivMore, ivMoreType, ivOrder, llytTop, rlytCart, smartlayout, tablayout, tvCartNum,
          tvVertical, viewPager);
    }
    // getResourceName turns the stored numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
