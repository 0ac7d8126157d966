/*
 * Extends the app bar's coordinator behavior so that a running fling can be cut short. When a new
 * touch or nested scroll starts, stopFling reaches the superclass's private fling runnable and
 * scroller by reflection and cancels them. flingDetected is set by non-touch nested pre-scrolls.
 * The next intercepted touch copies it into flingIgnored, which makes the nested scroll callbacks
 * skip the superclass until onStopNestedScroll clears both flags.
 */
package com.brameza.yylm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class AppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Set once a non-touch nested pre-scroll arrives, meaning the scrolling child is flinging.
     */
    private boolean flingDetected;
    /**
     * While true, nested pre-scroll and nested scroll are not passed to super, so the app bar does
     * not move.
     */
    private boolean flingIgnored;

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Looks up "flingRunnable" two classes above AppBarLayout.Behavior. If it is not declared
     * there, it falls back to "mFlingRunnable" one class above. If both lookups fail, the
     * NoSuchFieldException thrown by the fallback reaches stopFling.
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        Class<?> parentClass = AppBarBehavior.class.getSuperclass();
        Field flingRunnableField = null;
        try {
            Class<?> grandParentClass = parentClass.getSuperclass().getSuperclass();
            if (grandParentClass != null) {
                String name = grandParentClass.getName();
                flingRunnableField = grandParentClass.getDeclaredField("flingRunnable");

            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            Class<?> layoutBehaviorClass = null;
            if (parentClass != null) {
                String name = parentClass.getName();
                layoutBehaviorClass = parentClass.getSuperclass();
            }
            if (layoutBehaviorClass != null) {
                String name = layoutBehaviorClass.getName();
                flingRunnableField = layoutBehaviorClass.getDeclaredField("mFlingRunnable");
            }

        }
        return flingRunnableField;

    }

    /**
     * Same two-step lookup as the fling runnable field, using "scroller" and then "mScroller".
     */
    private Field getScrollerField() throws NoSuchFieldException {
        Class<?> parentClass = AppBarBehavior.class.getSuperclass();
        Field scrollerField = null;
        try {
            Class<?> grandParentClass = parentClass.getSuperclass().getSuperclass();
            if (grandParentClass != null) {
                scrollerField = grandParentClass.getDeclaredField("scroller");
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            Class<?> layoutBehaviorClass = null;
            if (parentClass != null) {
                layoutBehaviorClass = parentClass.getSuperclass();
            }
            if (layoutBehaviorClass != null) {

                scrollerField = layoutBehaviorClass.getDeclaredField("mScroller");
            }

        }
        return scrollerField;

    }

    /**
     * Removes the pending fling runnable from the AppBarLayout's message queue and nulls the field
     * so the superclass no longer sees a fling. It then aborts the OverScroller if it is still
     * running. Reflection errors are only logged, and in that case the fling goes on.
     */
    private void stopFling(AppBarLayout abl) {
        try {
            Runnable flingRunnableObject = null;
            OverScroller scrollerObject = null;

            Field flingRunnableField = getFlingRunnableField();
            Field scrollerField = getScrollerField();
            if (flingRunnableField != null) {
                flingRunnableField.setAccessible(true);
            }
            if (scrollerField != null) {
                scrollerField.setAccessible(true);

            }
            if (flingRunnableField != null) {
                flingRunnableObject = (Runnable) flingRunnableField.get(this);

            }
            if (scrollerField != null) {
                scrollerObject = (OverScroller) scrollerField.get(this);
            }
            if (flingRunnableObject != null) {
                abl.removeCallbacks(flingRunnableObject);
                flingRunnableField.set(this, null);
            }
            if (scrollerObject != null && !scrollerObject.isFinished()) {
                scrollerObject.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // TYPE_NON_TOUCH marks scroll generated by a fling rather than by a finger.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            flingDetected = true;
        }
        if (!flingIgnored)
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Cancels any fling before super sets up the new nested scroll.
        stopFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        // Both flags reset at the end of every nested scroll, so the next gesture starts
        // unblocked.
        flingDetected = false;
        flingIgnored = false;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Copied on every intercepted event: if a fling was seen during the current nested scroll,
        // the new touch's nested scrolls are ignored.
        flingIgnored = flingDetected;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A finger going down stops the app bar's own fling at once.
            stopFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!flingIgnored)
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

}
