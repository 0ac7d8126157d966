/*
 * Holds typed references for the activity_code layout: an edit field and six text views, four of
 * them named one to four. The inflate overloads build the tree from activity_code and pass its
 * root to bind; bind can also be called directly on an existing root. bind looks each view up by
 * id, stops at the first null and throws with that id's resource name; otherwise it builds the
 * instance through the private constructor.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeFour;

  @NonNull
  public final TextView tvCodeOne;

  @NonNull
  public final TextView tvCodeThree;

  @NonNull
  public final TextView tvCodeTwo;

  @NonNull
  public final TextView tvText;

  private ActivityCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull TextView tvCode, @NonNull TextView tvCodeFour, @NonNull TextView tvCodeOne,
      @NonNull TextView tvCodeThree, @NonNull TextView tvCodeTwo, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.tvCode = tvCode;
    this.tvCodeFour = tvCodeFour;
    this.tvCodeOne = tvCodeOne;
    this.tvCodeThree = tvCodeThree;
    this.tvCodeTwo = tvCodeTwo;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; placing getRoot() in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root, which is the
    // view bind has to search from.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // On a break out of the labeled block this still holds the id of the lookup that returned
    // null. Example: if edit_code through tv_code_three resolve but tv_code_two does not, the
    // message names tv_code_two.
    int id;
    missingId: {
      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_four;
      TextView tvCodeFour = rootView.findViewById(id);
      if (tvCodeFour == null) {
        break missingId;
      }

      id = R.id.tv_code_one;
      TextView tvCodeOne = rootView.findViewById(id);
      if (tvCodeOne == null) {
        break missingId;
      }

      id = R.id.tv_code_three;
      TextView tvCodeThree = rootView.findViewById(id);
      if (tvCodeThree == null) {
        break missingId;
      }

      id = R.id.tv_code_two;
      TextView tvCodeTwo = rootView.findViewById(id);
      if (tvCodeTwo == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Casts to LinearLayout, the root type getRoot promises; a root of another type throws
      // ClassCastException.
      return new ActivityCodeBinding((LinearLayout) rootView, editCode, tvCode, tvCodeFour,
          tvCodeOne, tvCodeThree, tvCodeTwo, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
