/*
 * Holds typed references to the about layout's LinearLayout root and its three TextViews. inflate
 * builds the views from activity_about and passes them to bind. bind finds each child by ID and
 * either returns a complete binding or throws a NullPointerException naming the first ID it could
 * not find.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAppNo;

  @NonNull
  public final TextView tvPrivace;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgreement,
      @NonNull TextView tvAppNo, @NonNull TextView tvPrivace) {
    this.rootView = rootView;
    this.tvAgreement = tvAgreement;
    this.tvAppNo = tvAppNo;
    this.tvPrivace = tvPrivace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is the
    // view bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, which the code after
    // the block turns into a resource name.
    missingId: {
      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_appNo;
      TextView tvAppNo = rootView.findViewById(id);
      if (tvAppNo == null) {
        break missingId;
      }

      id = R.id.tv_privace;
      TextView tvPrivace = rootView.findViewById(id);
      if (tvPrivace == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, tvAgreement, tvAppNo, tvPrivace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
