/*
 * Wraps the wallet item layout in typed view fields. Either inflate method loads the layout and
 * hands its root to bind, which looks up eight child views by ID. If all are found, bind builds
 * the binding; otherwise it throws with the first missing ID. Every field is final and set once in
 * the constructor, so a binding stays tied to one inflated view tree for its whole life.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytBill;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNowMoney;

  @NonNull
  public final TextView tvNowTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvUsedMoney;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ItemWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytBill,
      @NonNull TextView tvAllMoney, @NonNull TextView tvDesc, @NonNull TextView tvNowMoney,
      @NonNull TextView tvNowTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleTwo,
      @NonNull TextView tvUsedMoney) {
    this.rootView = rootView;
    this.llytBill = llytBill;
    this.tvAllMoney = tvAllMoney;
    this.tvDesc = tvDesc;
    this.tvNowMoney = tvNowMoney;
    this.tvNowTitle = tvNowTitle;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
    this.tvUsedMoney = tvUsedMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from XML are not turned into layout
    // params; use the three-argument form when the item will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params for the root.
    // Attaching happens separately, so bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was missing. For
    // example, with tv_desc absent, llyt_bill and tv_all_money are found, then the break reports
    // tv_desc.
    missingId: {
      id = R.id.llyt_bill;
      LinearLayout llytBill = rootView.findViewById(id);
      if (llytBill == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_now_money;
      TextView tvNowMoney = rootView.findViewById(id);
      if (tvNowMoney == null) {
        break missingId;
      }

      id = R.id.tv_now_title;
      TextView tvNowTitle = rootView.findViewById(id);
      if (tvNowTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_used_money;
      TextView tvUsedMoney = rootView.findViewById(id);
      if (tvUsedMoney == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemWalletBinding((LinearLayout) rootView, llytBill, tvAllMoney, tvDesc,
          tvNowMoney, tvNowTitle, tvTitle, tvTitleTwo, tvUsedMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
