/*
 * Binds the activity_message layout, whose root is a SmartRefreshLayout, to its one required
 * child, the LinearLayout llyt_order. inflate inflates the layout and passes the root to bind.
 * bind finds llyt_order by ID and throws a NullPointerException naming it if absent; otherwise it
 * casts the root and returns the binding.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout llytOrder;

    private ActivityMessageBinding(@NonNull SmartRefreshLayout rootView,
                                   @NonNull LinearLayout llytOrder) {
        this.rootView = rootView;
        this.llytOrder = llytOrder;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the root for bind. When attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llyt_order;
            LinearLayout llytOrder = rootView.findViewById(R.id.llyt_order);
            if (llytOrder == null) {
                break missingId;
            }

            // The cast runs only after llyt_order is found, so a missing child is reported before
            // a wrong root type would be.
            return new ActivityMessageBinding((SmartRefreshLayout) rootView, llytOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
