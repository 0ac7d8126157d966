/*
 * Binds the activity_city layout: a search field, a back image, two linear containers, two
 * recycler lists, a side bar and a hint text, each held in a final field. Callers get an instance
 * either by inflating activity_city through inflate or by passing an existing root to bind; both
 * inflate overloads end by calling bind. bind resolves the eight child views in a fixed order and
 * throws NullPointerException naming the first absent one, so callers never receive a half-bound
 * object. getRoot returns the LinearLayout the caller displays or attaches.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.ClearEditTextView;
import com.brameza.yylm.widget.SideBar;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextView editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llytArea;

  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final RecyclerView recyAreaList;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView tvHint;

  private ActivityCityBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextView editSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayout llytArea, @NonNull LinearLayout llytTop,
      @NonNull RecyclerView recyAreaList, @NonNull RecyclerView recyList, @NonNull SideBar sidebar,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.llytArea = llytArea;
    this.llytTop = llytTop;
    this.recyAreaList = recyAreaList;
    this.recyList = recyList;
    this.sidebar = sidebar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves attaching to the caller, so the root's layout_ attributes are not
    // turned into layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, when a lookup returns null and the block is left, it
    // names the view that was missing. Example: with edit_search and iv_back present but llyt_area
    // absent, id ends as R.id.llyt_area.
    int id;
    missingId: {
      id = R.id.edit_search;
      // findViewById also matches rootView itself and searches all its descendants, so each view
      // may sit at any depth under the root.
      ClearEditTextView editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llyt_area;
      LinearLayout llytArea = rootView.findViewById(id);
      if (llytArea == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      LinearLayout llytTop = rootView.findViewById(id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.recy_area_list;
      RecyclerView recyAreaList = rootView.findViewById(id);
      if (recyAreaList == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityCityBinding((LinearLayout) rootView, editSearch, ivBack, llytArea, llytTop,
          recyAreaList, recyList, sidebar, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
