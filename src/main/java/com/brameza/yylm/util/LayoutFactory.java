package com.brameza.yylm.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;

/**
 * vlayout set-up: the delegate adapter of a RecyclerView and the layout helpers of its sections.
 */
public class LayoutFactory {

    /**
     * Gives the RecyclerView a VirtualLayoutManager and an empty DelegateAdapter, and returns the
     * adapter for the sections to be added to.
     */
    public static DelegateAdapter createDelegateAdapter(Context context, RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Sections each number their view types from 0, so the delegate keeps them apart.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);
        return delegateAdapter;
    }

    public static RecyclerView.RecycledViewPool createRecycledViewPool(RecyclerView recyclerView) {
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        return viewPool;
    }

    public static LinearLayoutHelper createLinearHelper() {
        return new LinearLayoutHelper();
    }

    public static GridLayoutHelper createGridHelper(int spanCount) {
        return new GridLayoutHelper(spanCount);
    }

    public static SingleLayoutHelper createSingleHelper() {
        return new SingleLayoutHelper();
    }

    public static StickyLayoutHelper createStickyHelper() {
        return new StickyLayoutHelper();
    }
}
