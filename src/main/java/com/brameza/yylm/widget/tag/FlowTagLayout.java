/*
 * setAdapter registers an observer, so every data change calls reloadTags, which drops all child
 * views and check state and makes one child per adapter position. Child index and adapter position
 * therefore match, and checkedTags is keyed by them. Taps are found in dispatchTouchEvent after
 * the children have handled the event, then onTagClick tells the click listener and, by mode,
 * changes the check through setTagChecked. onMeasure and onLayout apply the same wrapping rule.
 */
package com.brameza.yylm.widget.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Lays out the views of a ListAdapter as tags in rows, wrapping to a new row when one is full, and
 * rebuilds them whenever the adapter's data changes. A tapped tag is reported to the click
 * listener; in single or multi check mode it is also checked or unchecked (View.setSelected) and
 * each change is reported to the select listener.
 */
public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    /**
     * Set this before setAdapter, since reloadTags reads it when it builds the tags.
     */
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Check state per position; a missing position reads as false.
     */
    private final SparseBooleanArray checkedTags = new SparseBooleanArray();
    private OnTagClickListener onTagClickListener;
    private OnTagSelectListener onTagSelectListener;
    private final int touchSlop;
    private float downX, downY;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }
    };

    public interface OnTagClickListener {
        void onItemClick(FlowTagLayout parent, View view, int position);
    }

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, boolean selected);
    }

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter's observer is removed so its changes no longer rebuild this layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataSetObserver);
        reloadTags();
    }

    public void setTagCheckedMode(int mode) {
        this.tagCheckMode = mode;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.onTagSelectListener = listener;
    }

    private void reloadTags() {
        removeAllViews();
        checkedTags.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(i, null, this);
            LayoutParams lp = tag.getLayoutParams();
            // Each tag's params become MarginLayoutParams, keeping any margins, since measure and
            // layout cast to that type; a tag without params gets wrap_content.
            addView(tag, lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : lp != null ? new MarginLayoutParams(lp) : generateDefaultLayoutParams());
            // In a check mode, an adapter that implements TagCheckable marks the tags that start
            // checked; these are set directly, without calling the select listener.
            if (tagCheckMode != FLOW_TAG_CHECKED_NONE && adapter instanceof TagCheckable
                    && ((TagCheckable) adapter).isCheckable(i)) {
                checkedTags.put(i, true);
                tag.setSelected(true);
            }
        }
    }

    private void onTagClick(int position) {
        View tag = getChildAt(position);
        if (onTagClickListener != null) {
            // The click listener runs before the check changes, so it still sees the tag's old
            // selected state.
            onTagClickListener.onItemClick(this, tag, position);
        }
        if (tagCheckMode == FLOW_TAG_CHECKED_NONE) return;
        // Tapping a checked tag unchecks it in both modes; in multi mode each tap just toggles
        // that tag.
        boolean checked = !checkedTags.get(position);
        if (checked && tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            // Single mode: the tag checked before is unchecked first.
            for (int i = 0; i < getChildCount(); i++) {
                // Each uncheck goes through setTagChecked, so the select listener gets the old tag
                // with false before the new tag with true.
                if (i != position && checkedTags.get(i)) {
                    setTagChecked(i, false);
                }
            }
        }
        setTagChecked(position, checked);
    }

    private void setTagChecked(int position, boolean checked) {
        checkedTags.put(position, checked);
        getChildAt(position).setSelected(checked);
        if (onTagSelectListener != null) {
            onTagSelectListener.onItemSelect(this, position, checked);
        }
    }

    /**
     * Tags keep their own click listeners; a tap is found here, after the tag has handled it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // Without a listener or check mode taps are left to the views around, e.g. the list row.
        if (onTagClickListener == null && tagCheckMode == FLOW_TAG_CHECKED_NONE) return handled;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // Claiming the down keeps the later move and up events coming here even when no tag
            // consumed it.
            return true;
        }
        // A tap is an up within touch slop of the down on both axes; a longer movement counts as a
        // drag and selects nothing.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {
            // Adding the scroll offset puts the point in the same coordinates as the child bounds;
            // the first visible tag containing it wins.
            int x = (int) ev.getX() + getScrollX();
            int y = (int) ev.getY() + getScrollY();
            for (int i = 0; i < getChildCount(); i++) {
                View tag = getChildAt(i);
                if (tag.getVisibility() == VISIBLE && x >= tag.getLeft() && x < tag.getRight()
                        && y >= tag.getTop() && y < tag.getBottom()) {
                    onTagClick(i);
                    break;
                }
            }
            return true;
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit every tag stays on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0, lineHeight = 0, totalHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int horizontalMargin = lp.leftMargin + lp.rightMargin;
            // A tag is never wider than a row; match_parent tags shrink to their content.
            int childWidthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, maxLineWidth - horizontalMargin),
                    maxLineWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
            // Heights are not limited: a fixed height is exact, otherwise the tag picks its own.
            int childHeightSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            int childWidth = child.getMeasuredWidth() + horizontalMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example: with a 300 px row and three 120 px tags, margins included, the first two
            // fill 240 and the third would reach 360, so it starts a new row. lineWidth > 0 keeps
            // an over-wide tag alone on its row instead of leaving an empty one.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            widest = Math.max(widest, lineWidth);
        }
        // The last row is added here, since the loop adds a row's height only when the next row
        // starts.
        totalHeight += lineHeight;

        // An exact width is used as given; otherwise the widest row plus padding, capped by an
        // AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : widest + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);
        // resolveSize fits the total row height plus padding to the height spec.
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft(), top = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure, counted from the left padding, so tags land on the rows
            // counted there when the view has its measured width.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // Margins offset the tag inside the slot it takes, and each row is as tall as its
            // tallest slot.
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * XML children get MarginLayoutParams here, and checkLayoutParams makes addView convert any
     * other params through generateLayoutParams(LayoutParams).
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
