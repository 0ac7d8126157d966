/*
 * Holds typed references to the activity_footprints layout's root LinearLayout, its TabLayout and
 * its NoScrollViewPager. Both inflate overloads inflate the layout and pass the new root to bind.
 * bind looks up each child by ID and throws if one is absent, so every returned binding has all
 * its fields set.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brameza.yylm.R;
import com.brameza.yylm.widget.NoScrollViewPager;

public final class ActivityFootprintsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivityFootprintsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
                                      @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tablayout = tablayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFootprintsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFootprintsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root rather than the parent. The
        // parent is still passed so the root gets layout params from it. With attachToParent true,
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_footprints, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFootprintsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing view. For
        // example, a layout with no view_pager gives a message ending in id/view_pager.
        missingId: {
            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(R.id.tablayout);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityFootprintsBinding((LinearLayout) rootView, tablayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
