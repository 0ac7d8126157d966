/*
 * Holds the views of the fragment_shop layout, whose root is a LinearLayout. Its children include
 * an AppBarLayout, a banner, image views, a TabLayout, a ViewPager, a nested SmartRefreshLayout
 * and the app's VerticalTextview. inflate turns the resource into a view tree and hands it to
 * bind. bind finds each child by id in field order and throws with the name of the first missing
 * one, so a returned binding never holds a null view. Callers read the public fields and attach
 * getRoot() where needed.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class FragmentShopBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the view it is given to LinearLayout, so
   * binding a tree whose root is another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreType;

  @NonNull
  public final ImageView ivShopFour;

  @NonNull
  public final ImageView ivShopOne;

  @NonNull
  public final ImageView ivShopThree;

  @NonNull
  public final ImageView ivShopTwo;

  @NonNull
  public final LinearLayout llytTop;

  /**
   * Found by id as a descendant rather than being the root, as it is in FragmentMeBinding. Its
   * refresh behaviour covers only its own subtree, and if it is absent bind throws with
   * smartlayout's name.
   */
  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final VerticalTextview tvVertical;

  @NonNull
  public final ViewPager viewPager;

  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull Banner banner, @NonNull ImageView ivMore, @NonNull ImageView ivMoreType,
      @NonNull ImageView ivShopFour, @NonNull ImageView ivShopOne, @NonNull ImageView ivShopThree,
      @NonNull ImageView ivShopTwo, @NonNull LinearLayout llytTop,
      @NonNull SmartRefreshLayout smartlayout, @NonNull TabLayout tablayout,
      @NonNull VerticalTextview tvVertical, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.ivMore = ivMore;
    this.ivMoreType = ivMoreType;
    this.ivShopFour = ivShopFour;
    this.ivShopOne = ivShopOne;
    this.ivShopThree = ivShopThree;
    this.ivShopTwo = ivShopTwo;
    this.llytTop = llytTop;
    this.smartlayout = smartlayout;
    this.tablayout = tablayout;
    this.tvVertical = tvVertical;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than parent while
    // still using parent for layout params. The optional add below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    // Falling out of this block means a lookup failed; the only successful exit is the return
    // inside it.
    missingId: {
      // Checks follow field order. If appbar_layout and banner are found but iv_more is missing,
      // the break leaves id at R.id.iv_more and that name appears in the exception. Later views
      // are not searched.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_type;
      ImageView ivMoreType = rootView.findViewById(id);
      if (ivMoreType == null) {
        break missingId;
      }

      id = R.id.iv_shop_four;
      ImageView ivShopFour = rootView.findViewById(id);
      if (ivShopFour == null) {
        break missingId;
      }

      id = R.id.iv_shop_one;
      ImageView ivShopOne = rootView.findViewById(id);
      if (ivShopOne == null) {
        break missingId;
      }

      id = R.id.iv_shop_three;
      ImageView ivShopThree = rootView.findViewById(id);
      if (ivShopThree == null) {
        break missingId;
      }

      id = R.id.iv_shop_two;
      ImageView ivShopTwo = rootView.findViewById(id);
      if (ivShopTwo == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      LinearLayout llytTop = rootView.findViewById(id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = rootView.findViewById(id);
      if (smartlayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      VerticalTextview tvVertical = rootView.findViewById(id);
      if (tvVertical == null) {
        break missingId;
      }

      // The id must match the name declared in the layout exactly, so renaming it there requires
      // changing this reference too.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view, so every constructor argument is
      // non-null.
      return new FragmentShopBinding((LinearLayout) rootView, appbarLayout, banner, ivMore,
          ivMoreType, ivShopFour, ivShopOne, ivShopThree, ivShopTwo, llytTop, smartlayout, tablayout,
          tvVertical, viewPager);
    }
    // getResourceName gives the full package:type/entry name of the id, which is easier to trace
    // in the crash message than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
