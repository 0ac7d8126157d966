/*
 * Binds the dialog_red_envelopes layout: a background image, a RelativeLayout container and four
 * text views (tvBtn, tvMoney, tvRedPack, tvTime), all under a LinearLayout root. Instances come
 * from bind, reached directly or through inflate, which looks up the six children in a fixed order
 * and throws on the first one missing. The fields are final and set once, so a binding reflects
 * the views present at bind time and does not refresh if the tree changes later.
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

import com.brameza.yylm.R;

public final class DialogRedEnvelopesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Found by id anywhere under the root, so the text views may sit inside this container and still
   * be bound directly.
   */
  @NonNull
  public final RelativeLayout rlytView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRedPack;

  @NonNull
  public final TextView tvTime;

  private DialogRedEnvelopesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlytView, @NonNull TextView tvBtn, @NonNull TextView tvMoney,
      @NonNull TextView tvRedPack, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlytView = rlytView;
    this.tvBtn = tvBtn;
    this.tvMoney = tvMoney;
    this.tvRedPack = tvRedPack;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is still passed so the inflater can build layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.dialog_red_envelopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedEnvelopesBinding bind(@NonNull View rootView) {
    // For example, if iv_bg and rlyt_view resolve but tv_btn does not, id holds R.id.tv_btn at the
    // break and the last three lookups are skipped.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rlyt_view;
      RelativeLayout rlytView = rootView.findViewById(id);
      if (rlytView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_pack;
      TextView tvRedPack = rootView.findViewById(id);
      if (tvRedPack == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogRedEnvelopesBinding((LinearLayout) rootView, ivBg, rlytView, tvBtn, tvMoney,
          tvRedPack, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
