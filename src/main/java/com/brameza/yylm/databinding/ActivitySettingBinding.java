/*
 * Binds the activity_setting layout, with its LinearLayout root and eleven child views (two
 * images, four row containers and five text views), to final fields. Inflation by either overload
 * hands the tree to bind, which looks up the IDs one after another and only then builds the object
 * through the private constructor. So a binding never holds a null view, and a layout change that
 * drops an ID shows up as an exception on the first bind.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final LinearLayout llytHead;

  @NonNull
  public final LinearLayout llytModifyTel;

  @NonNull
  public final LinearLayout llytNickname;

  @NonNull
  public final LinearLayout llytVersion;

  @NonNull
  public final TextView tvCheckLogin;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOutLogin;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvVersion;

  /**
   * This constructor is reachable only through bind, which supplies every argument only after its
   * own null check, so the fields can be read without null guards.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivVersion, @NonNull LinearLayout llytHead,
      @NonNull LinearLayout llytModifyTel, @NonNull LinearLayout llytNickname,
      @NonNull LinearLayout llytVersion, @NonNull TextView tvCheckLogin,
      @NonNull TextView tvNickname, @NonNull TextView tvOutLogin, @NonNull TextView tvTel,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVersion = ivVersion;
    this.llytHead = llytHead;
    this.llytModifyTel = llytModifyTel;
    this.llytNickname = llytNickname;
    this.llytVersion = llytVersion;
    this.tvCheckLogin = tvCheckLogin;
    this.tvNickname = tvNickname;
    this.tvOutLogin = tvOutLogin;
    this.tvTel = tvTel;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This narrows ViewBinding's View return type to LinearLayout and hands back the same root
    // instance that bind received.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachment off, the root is built without parent LayoutParams and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false so that it returns the layout root; when
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order written, so when several IDs are absent only the earliest is
    // reported: with both llyt_head and tv_tel gone, the message names llyt_head.
    missingId: {
      id = R.id.iv_head;
      // The inferred type adds a cast, so a view under iv_head that is not an ImageView fails with
      // ClassCastException instead of the missing-view message.
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_version;
      ImageView ivVersion = rootView.findViewById(id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.llyt_head;
      LinearLayout llytHead = rootView.findViewById(id);
      if (llytHead == null) {
        break missingId;
      }

      id = R.id.llyt_modify_tel;
      LinearLayout llytModifyTel = rootView.findViewById(id);
      if (llytModifyTel == null) {
        break missingId;
      }

      id = R.id.llyt_nickname;
      LinearLayout llytNickname = rootView.findViewById(id);
      if (llytNickname == null) {
        break missingId;
      }

      id = R.id.llyt_version;
      LinearLayout llytVersion = rootView.findViewById(id);
      if (llytVersion == null) {
        break missingId;
      }

      id = R.id.tv_check_login;
      TextView tvCheckLogin = rootView.findViewById(id);
      if (tvCheckLogin == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_out_login;
      TextView tvOutLogin = rootView.findViewById(id);
      if (tvOutLogin == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reaching this point means all eleven views were found; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivHead, ivVersion, llytHead,
          llytModifyTel, llytNickname, llytVersion, tvCheckLogin, tvNickname, tvOutLogin, tvTel,
          tvVersion);
    }
    // getResourceName turns the stored id into package:type/entry text, so the thrown message
    // shows the ID's name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
