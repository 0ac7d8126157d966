/*
 * Binds the activity_home_category layout, whose root is a SmartRefreshLayout, to typed fields for
 * its app bar, two RecyclerViews and the search TextView. inflate hands the inflated root to bind.
 * bind resolves each child by ID in a fixed order and throws a NullPointerException naming the
 * first one not found, so a returned binding has no null fields.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brameza.yylm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomeCategoryBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final RecyclerView recyList;

    @NonNull
    public final RecyclerView recyTypeList;

    /**
     * Same object as rootView: bind assigns the root itself here rather than looking up a child.
     */
    @NonNull
    public final SmartRefreshLayout smartlayout;

    @NonNull
    public final TextView tvSearch;

    private ActivityHomeCategoryBinding(@NonNull SmartRefreshLayout rootView,
                                        @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView recyList,
                                        @NonNull RecyclerView recyTypeList, @NonNull SmartRefreshLayout smartlayout,
                                        @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.recyList = recyList;
        this.recyTypeList = recyTypeList;
        this.smartlayout = smartlayout;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the root itself, which bind must
        // cast; parent only supplies layout params. attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_home_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeCategoryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the shared error path, and id always
        // names the lookup that was just attempted.
        missingId: {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.recy_list;
            RecyclerView recyList = rootView.findViewById(R.id.recy_list);
            if (recyList == null) {
                break missingId;
            }

            id = R.id.recy_type_list;
            RecyclerView recyTypeList = rootView.findViewById(R.id.recy_type_list);
            if (recyTypeList == null) {
                break missingId;
            }

            // No lookup and no id update here: the root is cast directly. A root that is not a
            // SmartRefreshLayout therefore throws ClassCastException before tv_search is checked.
            SmartRefreshLayout smartlayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(R.id.tv_search);
            if (tvSearch == null) {
                break missingId;
            }

            return new ActivityHomeCategoryBinding((SmartRefreshLayout) rootView, appbarLayout,
                    recyList, recyTypeList, smartlayout, tvSearch);
        }
        // getResourceName turns the numeric ID into a package:id/name string for the message; for
        // example, a layout lacking recy_type_list reports that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
