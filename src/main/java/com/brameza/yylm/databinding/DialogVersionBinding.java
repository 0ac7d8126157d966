/*
 * Holds typed references to the views of the dialog_version layout so callers reach them without
 * repeated lookups. Either inflate overload parses the layout and passes the resulting root to
 * bind. bind finds all six required children by ID and only then calls the private constructor, so
 * a built instance never has a null field. bind can also be called directly on a view inflated
 * elsewhere, as long as its root is a RelativeLayout.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvText;

  private DialogVersionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpgrade,
      @NonNull CardView cardview, @NonNull ImageView ivClose, @NonNull LinearLayout llUpgrade,
      @NonNull ProgressBar progressbar, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.cardview = cardview;
    this.ivClose = ivClose;
    this.llUpgrade = llUpgrade;
    this.progressbar = progressbar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was handed to bind; the cast there means a root of another type
    // fails with ClassCastException before any instance exists.
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done separately so that root is the inflated view itself rather than the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before checking the result, so a break leaves id naming the
    // first missing view in the order below. For example, with btn_upgrade and cardview present
    // but iv_close absent, the message names iv_close and the later IDs are never checked.
    missingId: {
      id = R.id.btn_upgrade;
      Button btnUpgrade = (Button) rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = (CardView) rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = (LinearLayout) rootView.findViewById(id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogVersionBinding((RelativeLayout) rootView, btnUpgrade, cardview, ivClose,
          llUpgrade, progressbar, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
