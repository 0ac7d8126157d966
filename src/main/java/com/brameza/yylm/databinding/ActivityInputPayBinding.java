/*
 * Wraps the activity_input_pay layout: a LinearLayout root holding one required TextView, tv_pay.
 * inflate inflates the layout and defers to bind, which finds that TextView by ID and throws if it
 * is missing, so tvPay is never null on a returned binding.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

public final class ActivityInputPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPay;

    private ActivityInputPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPay) {
        this.rootView = rootView;
        this.tvPay = tvPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputPayBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned view is the new root, not the parent. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_input_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputPayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(R.id.tv_pay);
            if (tvPay == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityInputPayBinding((LinearLayout) rootView, tvPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
