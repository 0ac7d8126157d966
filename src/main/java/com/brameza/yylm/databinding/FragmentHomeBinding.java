/*
 * Gives typed access to the seventeen child views of the fragment_home layout under a
 * RelativeLayout root. They include the custom widgets DKDragView, FlowTagLayout and
 * VerticalTextview alongside a Banner, TabLayout, ViewPager, RecyclerView and SmartRefreshLayout.
 * inflate parses the layout, optionally attaches it, and delegates to bind. bind resolves each
 * child by ID and reaches the private constructor only when none is null. A caller that already
 * has the inflated root can skip inflate and call bind directly, but that root must be a
 * RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brameza.yylm.R;
import com.brameza.yylm.widget.DKDragView;
import com.brameza.yylm.widget.VerticalTextview;
import com.brameza.yylm.widget.tag.FlowTagLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final DKDragView dkDragView;

  @NonNull
  public final FlowTagLayout flytTag;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivScroll;

  /**
   * Typed RelativeLayout, not LinearLayout like llytSearch. bind casts the view with ID
   * llyt_scroll to RelativeLayout, so a different widget type there throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llytScroll;

  @NonNull
  public final LinearLayout llytSearch;

  @NonNull
  public final RecyclerView recyTypeList;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvHomeOrder;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final VerticalTextview tvVertical;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes through bind with all seventeen children already checked
   * non-null; the constructor itself only stores the references.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull DKDragView dkDragView, @NonNull FlowTagLayout flytTag,
      @NonNull ImageView ivInvitation, @NonNull ImageView ivMore, @NonNull ImageView ivScroll,
      @NonNull RelativeLayout llytScroll, @NonNull LinearLayout llytSearch,
      @NonNull RecyclerView recyTypeList, @NonNull SmartRefreshLayout smartlayout,
      @NonNull TabLayout tablayout, @NonNull TextView tvHomeOrder, @NonNull TextView tvLocation,
      @NonNull TextView tvScan, @NonNull VerticalTextview tvVertical, @NonNull TextView tvWallet,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.dkDragView = dkDragView;
    this.flytTag = flytTag;
    this.ivInvitation = ivInvitation;
    this.ivMore = ivMore;
    this.ivScroll = ivScroll;
    this.llytScroll = llytScroll;
    this.llytSearch = llytSearch;
    this.recyTypeList = recyTypeList;
    this.smartlayout = smartlayout;
    this.tablayout = tablayout;
    this.tvHomeOrder = tvHomeOrder;
    this.tvLocation = tvLocation;
    this.tvScan = tvScan;
    this.tvVertical = tvVertical;
    this.tvWallet = tvWallet;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container-derived layout
    // params and must be added to a parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to compute layout params. The root is attached manually
    // afterwards so that bind receives the inflated view instead of the parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id and breaks on null, leaving id at the first missing view.
    // For example, if banner, dk_drag_view and flyt_tag are found but iv_invitation is absent, the
    // message names iv_invitation and the thirteen later lookups never run.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dk_drag_view;
      DKDragView dkDragView = (DKDragView) rootView.findViewById(id);
      if (dkDragView == null) {
        break missingId;
      }

      id = R.id.flyt_tag;
      FlowTagLayout flytTag = (FlowTagLayout) rootView.findViewById(id);
      if (flytTag == null) {
        break missingId;
      }

      id = R.id.iv_invitation;
      ImageView ivInvitation = (ImageView) rootView.findViewById(id);
      if (ivInvitation == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_scroll;
      ImageView ivScroll = (ImageView) rootView.findViewById(id);
      if (ivScroll == null) {
        break missingId;
      }

      id = R.id.llyt_scroll;
      RelativeLayout llytScroll = (RelativeLayout) rootView.findViewById(id);
      if (llytScroll == null) {
        break missingId;
      }

      id = R.id.llyt_search;
      LinearLayout llytSearch = (LinearLayout) rootView.findViewById(id);
      if (llytSearch == null) {
        break missingId;
      }

      id = R.id.recy_type_list;
      RecyclerView recyTypeList = (RecyclerView) rootView.findViewById(id);
      if (recyTypeList == null) {
        break missingId;
      }

      // Located by ID as a descendant, so in this binding smartlayout and getRoot() are distinct
      // views.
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

      id = R.id.tv_home_order;
      TextView tvHomeOrder = (TextView) rootView.findViewById(id);
      if (tvHomeOrder == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = (TextView) rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      VerticalTextview tvVertical = (VerticalTextview) rootView.findViewById(id);
      if (tvVertical == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = (TextView) rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass. The root is cast to RelativeLayout here,
      // after the child lookups, so a wrong root type surfaces only once every child was found.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, dkDragView, flytTag,
          ivInvitation, ivMore, ivScroll, llytScroll, llytSearch, recyTypeList, smartlayout,
          tablayout, tvHomeOrder, tvLocation, tvScan, tvVertical, tvWallet, viewPager);
    }
    // Reports only the first absent view by name. IDs after it in the sequence were never checked,
    // so more than one may be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
