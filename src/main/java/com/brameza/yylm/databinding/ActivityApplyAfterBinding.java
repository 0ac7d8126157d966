/*
 * Binds the activity_apply_after layout to typed fields. inflate builds the view tree and passes
 * it to bind. bind checks that six required child views exist and wraps them, together with the
 * NestedScrollView root, in one holder whose fields are final. A missing id fails at once with an
 * exception, so no field is ever left null.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityApplyAfterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows the ViewBinding contract
   * to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final RecyclerView recyImgList;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvAfterReason;

  @NonNull
  public final TextView tvAfterType;

  @NonNull
  public final TextView tvBtn;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityApplyAfterBinding(@NonNull NestedScrollView rootView, @NonNull EditText editDesc,
      @NonNull RecyclerView recyImgList, @NonNull RecyclerView recyList,
      @NonNull TextView tvAfterReason, @NonNull TextView tvAfterType, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.editDesc = editDesc;
    this.recyImgList = recyImgList;
    this.recyList = recyList;
    this.tvAfterReason = tvAfterReason;
    this.tvAfterType = tvAfterType;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so inflate returns the layout root itself rather
    // than the parent, and the parent only supplies layout params. Attaching happens below, and
    // only when asked; it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAfterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so after a break the variable holds the view that
    // was absent. For example, if tv_after_type is missing, the first four lookups succeed and the
    // message carries the name of R.id.tv_after_type.
    missingId: {
      id = R.id.edit_desc;
      EditText editDesc = rootView.findViewById(id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.recy_img_list;
      RecyclerView recyImgList = rootView.findViewById(id);
      if (recyImgList == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.tv_after_reason;
      TextView tvAfterReason = rootView.findViewById(id);
      if (tvAfterReason == null) {
        break missingId;
      }

      id = R.id.tv_after_type;
      TextView tvAfterType = rootView.findViewById(id);
      if (tvAfterType == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView,
      // even when every child is present.
      return new ActivityApplyAfterBinding((NestedScrollView) rootView, editDesc, recyImgList,
          recyList, tvAfterReason, tvAfterType, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
