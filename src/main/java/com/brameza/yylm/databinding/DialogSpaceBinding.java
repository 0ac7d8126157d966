/*
 * Binds the dialog_space layout: cancel, sure and title text views plus three WheelView pickers,
 * all under a RadiusCardView root. inflate creates the view tree and passes its root to bind,
 * which resolves the six ids in order and builds the binding only when every view is found. The
 * binding only holds references; filling the wheels and reading their selection is left to callers
 * through the public fields.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.brameza.yylm.R;
import com.brameza.yylm.widget.RadiusCardView;

public final class DialogSpaceBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * wheel1, wheel2 and wheel3 share one type, so only their layout ids tell them apart.
   */
  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  @NonNull
  public final WheelView wheel3;

  private DialogSpaceBinding(@NonNull RadiusCardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull WheelView wheel1,
      @NonNull WheelView wheel2, @NonNull WheelView wheel3) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpaceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a break leaves it at the failing one, for example R.id.wheel2
    // when the first four lookups succeed but the fifth returns null.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel1;
      WheelView wheel1 = rootView.findViewById(id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      WheelView wheel2 = rootView.findViewById(id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel3;
      WheelView wheel3 = rootView.findViewById(id);
      if (wheel3 == null) {
        break missingId;
      }

      return new DialogSpaceBinding((RadiusCardView) rootView, tvCancel, tvSure, tvTitle, wheel1,
          wheel2, wheel3);
    }
    // The message names only the first missing view, because later ids are not checked once one
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
