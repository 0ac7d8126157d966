/*
 * Binds five text views of the dialog_share layout (tvCancel, tvDown, tvPoster, tvWechat and
 * tvWechatMoments) to typed final fields on a RadiusCardView root. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks each id up in order, leaves the labeled block
 * on the first null and turns that id into a resource name for the exception, so a binding is only
 * ever returned with every field non-null.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.RadiusCardView;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatMoments;

  private DialogShareBinding(@NonNull RadiusCardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDown, @NonNull TextView tvPoster, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatMoments) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDown = tvDown;
    this.tvPoster = tvPoster;
    this.tvWechat = tvWechat;
    this.tvWechatMoments = tvWechatMoments;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): there is no parent, so the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // Added after inflation rather than by the inflater, so the root handed to bind is the
    // inflated view and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_poster;
      TextView tvPoster = rootView.findViewById(id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_moments;
      TextView tvWechatMoments = rootView.findViewById(id);
      if (tvWechatMoments == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters, which all share the
      // TextView type, so a swap would compile and bind the wrong views.
      return new DialogShareBinding((RadiusCardView) rootView, tvCancel, tvDown, tvPoster,
          tvWechat, tvWechatMoments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
