/*
 * Gives typed access to the activity_invitation layout: a RelativeLayout root with two image views
 * (one of them a SquareImageView), a LinearLayout and three TextViews. inflate builds the view
 * tree from the layout and passes its root to bind. bind fetches the six children by ID one after
 * another and stops at the first absent one with a NullPointerException naming it. The root is
 * cast, not looked up, so bind needs a RelativeLayout root.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.SquareImageView;

public final class ActivityInvitationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBgInvitation;

    @NonNull
    public final SquareImageView ivInvitation;

    @NonNull
    public final LinearLayout llytHint;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvMoney;

    private ActivityInvitationBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView ivBgInvitation, @NonNull SquareImageView ivInvitation,
                                      @NonNull LinearLayout llytHint, @NonNull TextView tvBtn, @NonNull TextView tvHint,
                                      @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.ivBgInvitation = ivBgInvitation;
        this.ivInvitation = ivInvitation;
        this.llytHint = llytHint;
        this.tvBtn = tvBtn;
        this.tvHint = tvHint;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the inflater size the root from the parent's
        // layout params while still returning the root itself. Attaching, when requested, is done
        // by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, iv_bg_invitation first and tv_money last. id is reassigned
        // before each lookup so the break path reports exactly the view that failed; a missing
        // llyt_hint stops there even if later views are also missing.
        missingId: {
            id = R.id.iv_bg_invitation;
            ImageView ivBgInvitation = rootView.findViewById(R.id.iv_bg_invitation);
            if (ivBgInvitation == null) {
                break missingId;
            }

            id = R.id.iv_invitation;
            // findViewById casts to the declared type, so a view with this ID that is not a
            // SquareImageView fails with ClassCastException rather than the missing-view message.
            SquareImageView ivInvitation = rootView.findViewById(R.id.iv_invitation);
            if (ivInvitation == null) {
                break missingId;
            }

            id = R.id.llyt_hint;
            LinearLayout llytHint = rootView.findViewById(R.id.llyt_hint);
            if (llytHint == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            TextView tvBtn = rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(R.id.tv_hint);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(R.id.tv_money);
            if (tvMoney == null) {
                break missingId;
            }

            return new ActivityInvitationBinding((RelativeLayout) rootView, ivBgInvitation,
                    ivInvitation, llytHint, tvBtn, tvHint, tvMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
