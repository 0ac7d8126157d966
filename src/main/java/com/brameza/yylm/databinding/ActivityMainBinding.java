/*
 * Binds the activity_main layout, a RelativeLayout root, to eighteen required children: five
 * ImageViews, seven LinearLayouts, five TextViews and a NoScrollViewPager. The names pair up per
 * section (iv, tv and llyt for excellent, find, home, me and shop), plus llyt_btn, llyt_scan and
 * view_pager. inflate inflates the layout, optionally adds it to a parent, and calls bind. bind
 * resolves the children one by one and either returns a binding with every field non-null or
 * throws naming the first absent ID.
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
import com.brameza.yylm.widget.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the inflated view itself, not one found by ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivExcellent;

    @NonNull
    public final ImageView ivFind;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivMe;

    @NonNull
    public final ImageView ivShop;

    @NonNull
    public final LinearLayout llytBtn;

    @NonNull
    public final LinearLayout llytExcellent;

    @NonNull
    public final LinearLayout llytFind;

    @NonNull
    public final LinearLayout llytHome;

    @NonNull
    public final LinearLayout llytMe;

    @NonNull
    public final LinearLayout llytScan;

    @NonNull
    public final LinearLayout llytShop;

    @NonNull
    public final TextView tvExcellent;

    @NonNull
    public final TextView tvFind;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvMe;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Eighteen child parameters follow the root in the same order as the fields. Since many share
     * a type, a swapped argument still compiles and silently binds the wrong view.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExcellent,
                                @NonNull ImageView ivFind, @NonNull ImageView ivHome, @NonNull ImageView ivMe,
                                @NonNull ImageView ivShop, @NonNull LinearLayout llytBtn,
                                @NonNull LinearLayout llytExcellent, @NonNull LinearLayout llytFind,
                                @NonNull LinearLayout llytHome, @NonNull LinearLayout llytMe,
                                @NonNull LinearLayout llytScan, @NonNull LinearLayout llytShop,
                                @NonNull TextView tvExcellent, @NonNull TextView tvFind,
                                @NonNull TextView tvHome, @NonNull TextView tvMe, @NonNull TextView tvShop,
                                @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.ivExcellent = ivExcellent;
        this.ivFind = ivFind;
        this.ivHome = ivHome;
        this.ivMe = ivMe;
        this.ivShop = ivShop;
        this.llytBtn = llytBtn;
        this.llytExcellent = llytExcellent;
        this.llytFind = llytFind;
        this.llytHome = llytHome;
        this.llytMe = llytMe;
        this.llytScan = llytScan;
        this.llytShop = llytShop;
        this.tvExcellent = tvExcellent;
        this.tvFind = tvFind;
        this.tvHome = tvHome;
        this.tvMe = tvMe;
        this.tvShop = tvShop;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than the parent, which
        // bind needs; the parent only lends layout params to the root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Attaching is done here instead of by the inflater. It dereferences parent, so
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; it is only read after a break, when it names the
        // view that was not found.
        int id;
        // The labeled block gives all eighteen checks one shared exit. Control reaches the error
        // path only by a break, because the block's last statement returns.
        missingId: {
            // Checks run in field order, iv_excellent first and view_pager last. With both
            // llyt_scan and tv_me missing, id stops at llyt_scan and only that view is reported.
            id = R.id.iv_excellent;
            ImageView ivExcellent = rootView.findViewById(R.id.iv_excellent);
            if (ivExcellent == null) {
                break missingId;
            }

            id = R.id.iv_find;
            ImageView ivFind = rootView.findViewById(R.id.iv_find);
            if (ivFind == null) {
                break missingId;
            }

            id = R.id.iv_home;
            ImageView ivHome = rootView.findViewById(R.id.iv_home);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_me;
            ImageView ivMe = rootView.findViewById(R.id.iv_me);
            if (ivMe == null) {
                break missingId;
            }

            id = R.id.iv_shop;
            ImageView ivShop = rootView.findViewById(R.id.iv_shop);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.llyt_btn;
            LinearLayout llytBtn = rootView.findViewById(R.id.llyt_btn);
            if (llytBtn == null) {
                break missingId;
            }

            id = R.id.llyt_excellent;
            LinearLayout llytExcellent = rootView.findViewById(R.id.llyt_excellent);
            if (llytExcellent == null) {
                break missingId;
            }

            id = R.id.llyt_find;
            LinearLayout llytFind = rootView.findViewById(R.id.llyt_find);
            if (llytFind == null) {
                break missingId;
            }

            id = R.id.llyt_home;
            LinearLayout llytHome = rootView.findViewById(R.id.llyt_home);
            if (llytHome == null) {
                break missingId;
            }

            id = R.id.llyt_me;
            LinearLayout llytMe = rootView.findViewById(R.id.llyt_me);
            if (llytMe == null) {
                break missingId;
            }

            id = R.id.llyt_scan;
            LinearLayout llytScan = rootView.findViewById(R.id.llyt_scan);
            if (llytScan == null) {
                break missingId;
            }

            id = R.id.llyt_shop;
            LinearLayout llytShop = rootView.findViewById(R.id.llyt_shop);
            if (llytShop == null) {
                break missingId;
            }

            id = R.id.tv_excellent;
            TextView tvExcellent = rootView.findViewById(R.id.tv_excellent);
            if (tvExcellent == null) {
                break missingId;
            }

            id = R.id.tv_find;
            TextView tvFind = rootView.findViewById(R.id.tv_find);
            if (tvFind == null) {
                break missingId;
            }

            id = R.id.tv_home;
            TextView tvHome = rootView.findViewById(R.id.tv_home);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_me;
            TextView tvMe = rootView.findViewById(R.id.tv_me);
            if (tvMe == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = rootView.findViewById(R.id.tv_shop);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // A view with ID view_pager that is not a NoScrollViewPager throws ClassCastException
            // at this assignment instead of reaching the missing-view path.
            NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a layout whose root is not a RelativeLayout
            // fails here, after all child checks have passed.
            return new ActivityMainBinding((RelativeLayout) rootView, ivExcellent, ivFind, ivHome,
                    ivMe, ivShop, llytBtn, llytExcellent, llytFind, llytHome, llytMe, llytScan,
                    llytShop, tvExcellent, tvFind, tvHome, tvMe, tvShop, viewPager);
        }
        // getResourceName converts the integer ID to its package:type/entry name, so the message
        // gives the layout's ID name, such as one ending in id/tv_shop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
