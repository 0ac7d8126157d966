/*
 * Wraps the activity_address layout so callers get its list, refresh layout and text view as typed
 * fields instead of repeated ID lookups. Both inflate overloads build the view tree and hand it to
 * bind, which is also the entry point for a tree inflated elsewhere. Every path ends in bind, so a
 * tree missing any of the three IDs fails there in the same way.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddressBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the view it receives to LinearLayout, so the layout's top
     * element must be a LinearLayout or binding ends in a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyList;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final TextView tvAddress;

    private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyList,
            @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.recyList = recyList;
        this.smartLayout = smartLayout;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the new root layout params suited to
        // that parent. Attaching is left to the addView below, and parent is dereferenced only
        // when attachToParent is true, so null is accepted together with false.
        View root = inflater.inflate(R.layout.activity_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.recy_list;
            RecyclerView recyList = (RecyclerView) rootView.findViewById(id);
            if (recyList == null) {
                break missingId;
            }

            id = R.id.smart_layout;
            SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartLayout == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            return new ActivityAddressBinding((LinearLayout) rootView, recyList, smartLayout,
                    tvAddress);
        }
        // Example: if recy_list and smart_layout are found but tv_address is not, id still holds
        // R.id.tv_address when the block is left. getResourceName then turns it into a readable
        // name ending in id/tv_address for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
