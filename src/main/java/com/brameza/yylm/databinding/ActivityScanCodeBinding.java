/*
 * Inflates or wraps the activity_scan_code layout and exposes five of its child views as typed
 * final fields under a RelativeLayout root. Both inflate overloads end in bind, the only caller of
 * the private constructor, so an instance exists only when every field found a view. A layout
 * missing any of these IDs fails at once with an exception and never yields a partly filled
 * binding.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTorch;

  @NonNull
  public final ZBarView zbarview;

  private ActivityScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivClose, @NonNull TextView tvInput, @NonNull TextView tvTorch,
      @NonNull ZBarView zbarview) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivClose = ivClose;
    this.tvInput = tvInput;
    this.tvTorch = tvTorch;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout attributes go unused until some caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent so that parent can build its LayoutParams, but it is
    // never attached here; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_album;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_torch;
      TextView tvTorch = rootView.findViewById(id);
      if (tvTorch == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZBarView zbarview = rootView.findViewById(id);
      if (zbarview == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; binding a tree with any
      // other root type throws ClassCastException.
      return new ActivityScanCodeBinding((RelativeLayout) rootView, ivAlbum, ivClose, tvInput,
          tvTorch, zbarview);
    }
    // id still holds the ID whose lookup failed: if iv_album is found but iv_close is not, the
    // message names iv_close in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
