/*
 * Sets a RecyclerView's layout manager through many public entry points, all of which pass to
 * three private helpers. linear makes a vertical list, grid makes a grid with the given span
 * count, and linearWithDivider makes a vertical list plus a DividerDecoration. Every call replaces
 * the layout manager. The divider variants add a new decoration on each call, so calling one twice
 * on the same view reserves two strips below each row.
 */
package com.brameza.yylm.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout managers for the app's lists: vertical lists, grids, and vertical lists with a coloured
 * divider line below each row.
 */
public class RecyclerUtils {

    /**
     * Uses the caller's context. The variants without a context argument pass the view's own
     * context.
     */
    private static void linear(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    private static void grid(RecyclerView recyclerView, int spanCount) {
        // GridLayoutManager rejects a span count below 1, so spanCount of 0 or less throws here.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    /**
     * Vertical list with a divider of dividerDp dp (0 gives a 1 px hairline) in colour colorRes.
     */
    private static void linearWithDivider(Context context, RecyclerView recyclerView, int dividerDp, int colorRes) {
        linear(context, recyclerView);
        // Negative values also fall back to 1 px. Any positive value is converted to pixels by
        // AppUtils.dp2px.
        int height = dividerDp > 0 ? AppUtils.dp2px(dividerDp) : 1;
        // colorRes is resolved to a colour int once, here, and the decoration keeps that value.
        recyclerView.addItemDecoration(new DividerDecoration(height, ContextCompat.getColor(context, colorRes)));
    }

    /**
     * init, initList, initRecycler, initSimpleList, setLinear, both two-argument setLinearLayout
     * forms, setLinearManager, setListLayout, setup, setupLinear, setupList and setupRecyclerView
     * all give the same plain vertical list.
     */
    public static void init(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView);
    }

    public static void initList(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView);
    }

    public static void initRecycler(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView);
    }

    public static void initSimpleList(RecyclerView recyclerView) {
        linear(recyclerView.getContext(), recyclerView);
    }

    /**
     * One column per item, so count items share a single row.
     */
    public static void initWithCount(RecyclerView recyclerView, int count) {
        // A count of 0 throws, as for any grid here.
        grid(recyclerView, count);
    }

    public static void setGrid(RecyclerView recyclerView, int spanCount) {
        grid(recyclerView, spanCount);
    }

    /**
     * Two-column grid.
     */
    public static void setGridLayout(RecyclerView recyclerView) {
        grid(recyclerView, 2);
    }

    public static void setGridLayout(RecyclerView recyclerView, int spanCount) {
        grid(recyclerView, spanCount);
    }

    public static void setLinear(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView);
    }

    public static void setLinearLayout(RecyclerView recyclerView) {
        linear(recyclerView.getContext(), recyclerView);
    }

    public static void setLinearLayout(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView);
    }

    /**
     * Same as setLinearLayoutWithDivider, setupLinearWithDivider and setupWithDivider.
     */
    public static void setLinearLayout(Context context, RecyclerView recyclerView, int dividerDp, int colorRes) {
        linearWithDivider(context, recyclerView, dividerDp, colorRes);
    }

    public static void setLinearLayoutWithDivider(Context context, RecyclerView recyclerView, int dividerDp, int colorRes) {
        linearWithDivider(context, recyclerView, dividerDp, colorRes);
    }

    public static void setLinearManager(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView);
    }

    public static void setListLayout(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView);
    }

    public static void setup(RecyclerView recyclerView) {
        linear(recyclerView.getContext(), recyclerView);
    }

    public static void setupGrid(RecyclerView recyclerView, int spanCount) {
        grid(recyclerView, spanCount);
    }

    public static void setupLinear(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView);
    }

    public static void setupLinearWithDivider(Context context, RecyclerView recyclerView, int dividerDp, int colorRes) {
        linearWithDivider(context, recyclerView, dividerDp, colorRes);
    }

    public static void setupList(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView);
    }

    public static void setupRecyclerView(Context context, RecyclerView recyclerView) {
        linear(context, recyclerView);
    }

    public static void setupWithDivider(Context context, RecyclerView recyclerView, int dividerDp, int colorRes) {
        linearWithDivider(context, recyclerView, dividerDp, colorRes);
    }

    /**
     * Draws a line of the given height and colour below every row but the last.
     */
    private static class DividerDecoration extends RecyclerView.ItemDecoration {
        /**
         * Already in pixels, since the dp conversion happens before construction.
         */
        private final int height;
        /**
         * Only the colour is set. The default fill style makes drawRect paint a solid strip.
         */
        private final Paint paint = new Paint();

        DividerDecoration(int height, int color) {
            this.height = height;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // A view that is being removed or is not yet bound reports NO_POSITION and gets no
            // gap.
            int position = parent.getChildAdapterPosition(view);
            // The gap goes below the row only. With 5 items, positions 0 to 3 each get height px
            // below them, and position 4 gets none.
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                outRect.set(0, 0, 0, height);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Loops over attached children only, so only rows on screen are drawn.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) continue;
                // The strip starts at the row's bottom edge, filling the gap that getItemOffsets
                // reserved.
                int top = child.getBottom();
                // Spans the list's width inside its left and right padding, not the child's own
                // width.
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            }
        }
    }
}
