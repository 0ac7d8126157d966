/*
 * Holds typed references to the item_commodity_shop layout: its LinearLayout root, a shop image,
 * an inner LinearLayout, two RecyclerViews and two TextViews. The inflate overloads inflate the
 * layout and pass it to bind. bind checks the six child IDs in a fixed order and either returns a
 * binding holding all of them or throws.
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

import com.brameza.yylm.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCommodityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final LinearLayout llytShop;

  @NonNull
  public final RecyclerView recyListParts;

  @NonNull
  public final RecyclerView recyListRecommend;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNum;

  private ItemCommodityShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShopImg,
      @NonNull LinearLayout llytShop, @NonNull RecyclerView recyListParts,
      @NonNull RecyclerView recyListRecommend, @NonNull TextView tvShopName,
      @NonNull TextView tvShopNum) {
    this.rootView = rootView;
    this.ivShopImg = ivShopImg;
    this.llytShop = llytShop;
    this.recyListParts = recyListParts;
    this.recyListRecommend = recyListRecommend;
    this.tvShopName = tvShopName;
    this.tvShopNum = tvShopNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so the root is added at most once; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commodity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityShopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is set before
    // each lookup, so if ivShopImg and llytShop are found but recyListParts is not, the third
    // check breaks out with id equal to R.id.recyListParts and the later lookups never run.
    missingId: {
      id = R.id.ivShopImg;
      ImageView ivShopImg = rootView.findViewById(id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.llytShop;
      LinearLayout llytShop = rootView.findViewById(id);
      if (llytShop == null) {
        break missingId;
      }

      id = R.id.recyListParts;
      RecyclerView recyListParts = rootView.findViewById(id);
      if (recyListParts == null) {
        break missingId;
      }

      id = R.id.recyListRecommend;
      RecyclerView recyListRecommend = rootView.findViewById(id);
      if (recyListRecommend == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopNum;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires the layout's root to be
      // a LinearLayout.
      return new ItemCommodityShopBinding((LinearLayout) rootView, ivShopImg, llytShop,
          recyListParts, recyListRecommend, tvShopName, tvShopNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
