/*
 * Wraps the activity_agreement layout as sixteen typed child references under a LinearLayout root.
 * Inflation goes through either inflate overload into bind, or a caller passes an existing tree to
 * bind directly. bind looks the IDs up in a fixed order and stops at the first one absent, naming
 * it in a NullPointerException; only a complete set reaches the private constructor. The binding
 * holds nothing but these final references.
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

public final class ActivityAgreementBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind was given, cast to LinearLayout, so a layout with
     * another root type fails on that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The six ImageView fields form three name pairs, each plain name with a Selcet companion;
     * names are kept exactly as in the layout's IDs, and bind looks up each pair member
     * independently.
     */
    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivLocationSelcet;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ImageView ivSaveSelcet;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final ImageView ivStateSelcet;

    /**
     * The three RelativeLayout references are looked up after all ImageViews, so a missing image
     * ID is reported before a missing container ID.
     */
    @NonNull
    public final RelativeLayout rlytLocation;

    @NonNull
    public final RelativeLayout rlytSave;

    @NonNull
    public final RelativeLayout rlytState;

    /**
     * Seven TextView references; like every field here they are set once and are non-null, since
     * bind throws before constructing if any is absent.
     */
    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvLoacationTitle;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvSaveTitle;

    @NonNull
    public final TextView tvStateTitle;

    @NonNull
    public final TextView tvSure;

    /**
     * Private constructor reached only from bind, which has already checked each argument; it
     * performs no checks of its own.
     */
    private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
            @NonNull ImageView ivLocationSelcet, @NonNull ImageView ivSave,
            @NonNull ImageView ivSaveSelcet, @NonNull ImageView ivState,
            @NonNull ImageView ivStateSelcet, @NonNull RelativeLayout rlytLocation,
            @NonNull RelativeLayout rlytSave, @NonNull RelativeLayout rlytState,
            @NonNull TextView tvAgreement, @NonNull TextView tvCancel,
            @NonNull TextView tvLoacationTitle, @NonNull TextView tvPolicy,
            @NonNull TextView tvSaveTitle, @NonNull TextView tvStateTitle,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivLocation = ivLocation;
        this.ivLocationSelcet = ivLocationSelcet;
        this.ivSave = ivSave;
        this.ivSaveSelcet = ivSaveSelcet;
        this.ivState = ivState;
        this.ivStateSelcet = ivStateSelcet;
        this.rlytLocation = rlytLocation;
        this.rlytSave = rlytSave;
        this.rlytState = rlytState;
        this.tvAgreement = tvAgreement;
        this.tvCancel = tvCancel;
        this.tvLoacationTitle = tvLoacationTitle;
        this.tvPolicy = tvPolicy;
        this.tvSaveTitle = tvSaveTitle;
        this.tvStateTitle = tvStateTitle;
        this.tvSure = tvSure;
    }

    /**
     * Narrows the interface's View return type to LinearLayout, matching the cast bind applies to
     * the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root carries no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and attaches below only on request, so parent is
        // needed only for layout params and for the addView when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its ID.
        int id;
        // The labeled block gives every failed lookup one exit; id is overwritten before each
        // lookup, so after a break it holds the ID of the view that was not found.
        missingId: {
            id = R.id.iv_location;
            ImageView ivLocation = (ImageView) rootView.findViewById(id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_location_selcet;
            ImageView ivLocationSelcet = (ImageView) rootView.findViewById(id);
            if (ivLocationSelcet == null) {
                break missingId;
            }

            id = R.id.iv_save;
            ImageView ivSave = (ImageView) rootView.findViewById(id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.iv_save_selcet;
            ImageView ivSaveSelcet = (ImageView) rootView.findViewById(id);
            if (ivSaveSelcet == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = (ImageView) rootView.findViewById(id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.iv_state_selcet;
            ImageView ivStateSelcet = (ImageView) rootView.findViewById(id);
            if (ivStateSelcet == null) {
                break missingId;
            }

            // Lookup order continues here after the six ImageViews; a mismatch between the cast
            // type and the view actually in the layout ends in a ClassCastException, not in the
            // missing-view path.
            id = R.id.rlyt_location;
            RelativeLayout rlytLocation = (RelativeLayout) rootView.findViewById(id);
            if (rlytLocation == null) {
                break missingId;
            }

            id = R.id.rlyt_save;
            RelativeLayout rlytSave = (RelativeLayout) rootView.findViewById(id);
            if (rlytSave == null) {
                break missingId;
            }

            id = R.id.rlyt_state;
            RelativeLayout rlytState = (RelativeLayout) rootView.findViewById(id);
            if (rlytState == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = (TextView) rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_loacation_title;
            TextView tvLoacationTitle = (TextView) rootView.findViewById(id);
            if (tvLoacationTitle == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            TextView tvPolicy = (TextView) rootView.findViewById(id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tv_save_title;
            TextView tvSaveTitle = (TextView) rootView.findViewById(id);
            if (tvSaveTitle == null) {
                break missingId;
            }

            id = R.id.tv_state_title;
            TextView tvStateTitle = (TextView) rootView.findViewById(id);
            if (tvStateTitle == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = (TextView) rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; since many share a type, a
            // reordering would compile yet wire the wrong views.
            return new ActivityAgreementBinding((LinearLayout) rootView, ivLocation,
                    ivLocationSelcet, ivSave, ivSaveSelcet, ivState, ivStateSelcet, rlytLocation,
                    rlytSave, rlytState, tvAgreement, tvCancel, tvLoacationTitle, tvPolicy,
                    tvSaveTitle, tvStateTitle, tvSure);
        }
        // Example: if all ImageViews and rlyt_location are found but rlyt_save is not, id equals
        // R.id.rlyt_save at the break, and the message ends with a name ending in id/rlyt_save;
        // views later in the order are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
