/*
 * Holds typed references to the seven views of the activity_personal layout: three LinearLayout
 * rows and four text views. Both inflate overloads funnel into bind, which finds each view by ID
 * and checks it for null before running the private constructor. A binding therefore either has
 * every field set or is never created.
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

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytBirthday;

  @NonNull
  public final LinearLayout llytGender;

  @NonNull
  public final LinearLayout llytSignature;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvVip;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytBirthday, @NonNull LinearLayout llytGender,
      @NonNull LinearLayout llytSignature, @NonNull TextView tvBirthday,
      @NonNull TextView tvGender, @NonNull TextView tvSignature, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.llytBirthday = llytBirthday;
    this.llytGender = llytGender;
    this.llytSignature = llytSignature;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvSignature = tvSignature;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without a parent and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters; attachToParent then
    // decides separately whether addView runs, and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // findViewById searches rootView and its descendants, so a view with the same ID nested
    // anywhere in the tree satisfies the check.
    missingId: {
      id = R.id.llyt_birthday;
      LinearLayout llytBirthday = rootView.findViewById(id);
      if (llytBirthday == null) {
        break missingId;
      }

      id = R.id.llyt_gender;
      LinearLayout llytGender = rootView.findViewById(id);
      if (llytGender == null) {
        break missingId;
      }

      id = R.id.llyt_signature;
      LinearLayout llytSignature = rootView.findViewById(id);
      if (llytSignature == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; other root types throw
      // ClassCastException.
      return new ActivityPersonalBinding((LinearLayout) rootView, llytBirthday, llytGender,
          llytSignature, tvBirthday, tvGender, tvSignature, tvVip);
    }
    // Example: if tv_signature is absent, the three row lookups and the tv_birthday and tv_gender
    // lookups succeed, id is left at R.id.tv_signature and the message names it, while tv_vip is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
