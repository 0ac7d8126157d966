/*
 * Binds the activity_edit_address layout: four EditText input fields, an ImageView, a LinearLayout
 * and five TextViews, all beneath a LinearLayout root. bind finds them by ID in a fixed order and
 * either builds the binding or stops at the first ID it cannot find; the inflate overloads create
 * the tree first and then rely on bind. The public final fields then give callers direct access
 * for the life of the binding.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAddCode;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editTel;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final LinearLayout llytCity;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSchool;

  /**
   * Parameter order mirrors the field order and the search order in bind; the four EditTexts and
   * the five TextViews are told apart only by position, so a swap inside either group would
   * compile.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAddCode, @NonNull EditText editAddress, @NonNull EditText editName,
      @NonNull EditText editTel, @NonNull ImageView ivBtn, @NonNull LinearLayout llytCity,
      @NonNull TextView tvCity, @NonNull TextView tvCompany, @NonNull TextView tvHome,
      @NonNull TextView tvSave, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.editAddCode = editAddCode;
    this.editAddress = editAddress;
    this.editName = editName;
    this.editTel = editTel;
    this.ivBtn = ivBtn;
    this.llytCity = llytCity;
    this.tvCity = tvCity;
    this.tvCompany = tvCompany;
    this.tvHome = tvHome;
    this.tvSave = tvSave;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    // Only this explicit addView attaches; it reads parent, so asking to attach with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so whichever check breaks out leaves the matching ID
    // behind for the error path.
    missingId: {
      id = R.id.edit_add_code;
      // The EditText type is inferred from the variable; a view of another class under
      // edit_add_code would throw ClassCastException at this assignment rather than fail the null
      // check.
      EditText editAddCode = rootView.findViewById(id);
      if (editAddCode == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      EditText editTel = rootView.findViewById(id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.llyt_city;
      LinearLayout llytCity = rootView.findViewById(id);
      if (llytCity == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // All eleven lookups succeeded here, so the constructor receives only non-null views.
      return new ActivityEditAddressBinding((LinearLayout) rootView, editAddCode, editAddress,
          editName, editTel, ivBtn, llytCity, tvCity, tvCompany, tvHome, tvSave, tvSchool);
    }
    // If edit_tel alone were missing, id would still be R.id.edit_tel here, and the message would
    // end in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
