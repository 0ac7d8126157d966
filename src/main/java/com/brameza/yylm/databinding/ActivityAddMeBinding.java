/*
 * Binds the add-me layout: a LinearLayout root, two nested LinearLayouts (llytCooperation and
 * llytExpand) and the tvAgreement TextView. Both inflate overloads end in bind, which searches the
 * root's subtree for each ID and throws a NullPointerException naming the first ID not found.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytCooperation;

  @NonNull
  public final LinearLayout llytExpand;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Only bind calls this, and only after all three lookups succeed.
   */
  private ActivityAddMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytCooperation,
      @NonNull LinearLayout llytExpand, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.llytCooperation = llytCooperation;
    this.llytExpand = llytExpand;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view bind was given, which must have been a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAddMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself; when the caller asks to
    // attach, addView does it next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still identifies the view that was
    // missing.
    missingId: {
      id = R.id.llyt_cooperation;
      LinearLayout llytCooperation = rootView.findViewById(id);
      if (llytCooperation == null) {
        break missingId;
      }

      id = R.id.llyt_expand;
      LinearLayout llytExpand = rootView.findViewById(id);
      if (llytExpand == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ActivityAddMeBinding((LinearLayout) rootView, llytCooperation, llytExpand,
          tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
