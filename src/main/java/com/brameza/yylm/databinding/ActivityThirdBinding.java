/*
 * Wraps the activity_third layout so callers get typed references to its image, text and container
 * views instead of looking them up by ID. Either inflate overload builds the view tree and hands
 * it to bind, which resolves every required child and creates the holder; bind can also be called
 * directly on a tree inflated elsewhere. Every field is set once in the private constructor, so a
 * binding can only come from bind and holds no null view.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

public final class ActivityThirdBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the given root to LinearLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llytAlipay;

  @NonNull
  public final LinearLayout llytExpand;

  @NonNull
  public final LinearLayout llytWechat;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvWechat;

  private ActivityThirdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivExpand, @NonNull ImageView ivWechat, @NonNull LinearLayout llytAlipay,
      @NonNull LinearLayout llytExpand, @NonNull LinearLayout llytWechat,
      @NonNull TextView tvAlipay, @NonNull TextView tvExpand, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivExpand = ivExpand;
    this.ivWechat = ivWechat;
    this.llytAlipay = llytAlipay;
    this.llytExpand = llytExpand;
    this.llytWechat = llytWechat;
    this.tvAlipay = tvAlipay;
    this.tvExpand = tvExpand;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent during inflation and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root,
    // which bind needs, rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_third, parent, false);
    if (attachToParent) {
      // Callers passing true for attachToParent must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view; with iv_alipay present but iv_expand absent, the block stops at the second
    // lookup and reports iv_expand.
    missingId: {
      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.llyt_alipay;
      LinearLayout llytAlipay = rootView.findViewById(id);
      if (llytAlipay == null) {
        break missingId;
      }

      id = R.id.llyt_expand;
      LinearLayout llytExpand = rootView.findViewById(id);
      if (llytExpand == null) {
        break missingId;
      }

      id = R.id.llyt_wechat;
      LinearLayout llytWechat = rootView.findViewById(id);
      if (llytWechat == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      return new ActivityThirdBinding((LinearLayout) rootView, ivAlipay, ivExpand, ivWechat,
          llytAlipay, llytExpand, llytWechat, tvAlipay, tvExpand, tvWechat);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
