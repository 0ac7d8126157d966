/*
 * Floating layout the user can drag and that snaps to a screen edge when released. onTouchEvent
 * tells a tap from a drag by the 100 ms press time: a tap calls DragClickListener, while a drag
 * moves the view with layout() inside the screen bounds. On release, dockMode decides the slide
 * distance to an edge, and the view then either animates there through animateToDock or jumps
 * there through snapToDock. The bounds fields, slide values and dock mode are shared between the
 * touch handler and those two methods.
 */
package com.brameza.yylm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.brameza.yylm.util.SpUtils;

/**
 * 可拖动并自动停靠的悬浮控件
 */
public class DKDragView extends RelativeLayout {

    /**
     * Time of ACTION_DOWN; moves within 100 ms of it do not start a drag.
     */
    private long pressTime;
    private int screenWidth;                        //屏幕宽度
    private int screenHeight;                       //屏幕高度
    /**
     * Touch position inside the view at press time, in view-relative pixels.
     */
    private int touchOffsetX;                       //触摸点相对于View的X偏移量
    private int touchOffsetY;                       //触摸点相对于View的Y偏移量
    private boolean useAnimation;                   //是否使用移动动画
    private boolean clickPending;                   //是否将触摸事件认定为点击事件，由此在ActionUP响应一次onClick()
    /**
     * Nothing in this class assigns these four bounds, so they keep 0 and the drag area runs from
     * the screen origin to the full display size.
     */
    private int minLeft;                            //左边最小距离
    private int minTop;                             //顶部最小距离
    private int marginRight;                        //右边差距
    private int marginBottom;                       //底部差距

    public interface DragClickListener {
        void onClick();
    }
    private DragClickListener clickListener;

    public DKDragView setClickListener(DragClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    private Context context;
    private int dockMode;                           //吸附停靠方式：0左右自动，1上下自动，2左，3右，4上，5下
    /**
     * Offset from the current position to the chosen edge, set on ACTION_UP. In modes 0 and 1 its
     * sign also picks the side in snapToDock.
     */
    private int slideX;                             //X轴移动值
    private int slideY;                             //Y轴移动值
    private int finalLeft;                          //最终left位置
    private int finalRight;                         //最终right位置
    private int finalTop;                           //最终top位置
    private int finalBottom;                        //最终bottom位置
    private long animDuration = 200L;               //动画移动时间

    /**
     * This constructor chains through the others, so initScreenSize runs more than once; it only
     * re-reads the same values.
     */
    public DKDragView(Context context) {
        this(context, null);
        this.context = context;
        initScreenSize();
    }

    public DKDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initScreenSize();
    }

    public DKDragView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initScreenSize();
    }

    /**
     * Bounds compare layout() positions with the full display size, which only lines up when the
     * parent starts at the screen origin.
     */
    private void initScreenSize() {
        useAnimation = true;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /**
     * Copies the current position into margins so a later layout pass by the parent keeps the view
     * where layout() moved it. The params type means the parent must be a RelativeLayout.
     */
    private void applyPositionMargins() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getLeft();
        params.topMargin = getTop();
        params.setMargins(getLeft(), getTop(), 0, 0);
        setLayoutParams(params);
    }

    /**
     * 初始化TranslateAnimation，平移动画
     */
    private void animateToDock() {
        // Animates from the current spot by the slide offsets; fillAfter holds the end position
        // until onAnimationEnd moves the real bounds.
        TranslateAnimation translateAnim = new TranslateAnimation(0, slideX, 0, slideY);
        translateAnim.setDuration(animDuration);
        translateAnim.setFillAfter(true);
        translateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation is cleared before the layout change; otherwise the translation
                // would be added on top of the new position.
                clearAnimation();
                snapToDock();
                applyPositionMargins();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(translateAnim);
    }

    /**
     * 设置View最终停靠位置
     */
    private void snapToDock() {
        // Modes 0 and 1 choose a side from the sign of slideX or slideY; modes 2 to 5 always go to
        // a fixed edge. Any other value does nothing.
        switch (dockMode) {
            case 0:
                // A zero slideX would count as right here, which is why the touch handler turns
                // zero into -1 for a left dock.
                if (slideX >= 0) {
                    //DockRight
                    finalLeft = screenWidth - getWidth() - marginRight;
                    finalTop = getTop();
                    finalRight = screenWidth - marginRight;
                    finalBottom = getBottom();
                } else {
                    //DockLeft
                    finalLeft = minLeft;
                    finalTop = getTop();
                    finalRight = minLeft + getWidth();
                    finalBottom = getBottom();
                }
                // Only mode 0 saves the final bounds, under keys made of fixed prefixes plus the
                // view id.
                SpUtils.putInt("orientation_left_scz_user_1.2.4" + this.getId(), finalLeft);
                SpUtils.putInt("orientation_top_scz_user_1.2.4" + this.getId(), finalTop);
                SpUtils.putInt("orientation_right_scz_user_1.2.4" + this.getId(), finalRight);
                SpUtils.putInt("orientation_bottom_scz_user_1.2.4" + this.getId(), finalBottom);
                layout(finalLeft, finalTop, finalRight, finalBottom);
                break;
            case 1:
                if (slideY >= 0) {
                    //DockBottom
                    layout(getLeft(), screenHeight - marginBottom - getHeight(), getRight(), screenHeight - marginBottom);
                } else {
                    //DockTop
                    layout(getLeft(), minTop, getRight(), minTop + getHeight());
                }
                break;
            case 2:
                //DockLeft
                layout(minLeft, getTop(), minLeft + getWidth(), getBottom());
                break;
            case 3:
                //DockRight
                layout(screenWidth - marginRight - getWidth(), getTop(), screenWidth - marginRight, getBottom());
                break;
            case 4:
                //DockTop
                layout(getLeft(), minTop, getRight(), minTop + getHeight());
                break;
            case 5:
                //DockBottom
                layout(getLeft(), screenHeight - marginBottom - getHeight(), getRight(), screenHeight - marginBottom);
                break;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getX and getY are relative to the view, not the screen.
        int action = event.getAction();
        int tempX = (int) event.getX();
        int tempY = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                clickPending = true;
                touchOffsetX = (int) event.getX();
                touchOffsetY = (int) event.getY();
                pressTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                long time = System.currentTimeMillis();
                long s = time - pressTime;
                // Move events arriving within 100 ms of the press keep the gesture a possible tap;
                // after that, any move event, even a zero move, turns it into a drag.
                if (s > 100) {
                    clickPending = false;
                    // Because the coordinates are view-relative and the view follows the finger,
                    // the current point minus the press offset is the movement since the last
                    // layout; pressing at x 40 and moving to x 55 shifts the view 15 pixels right.
                    int deltaX = tempX - touchOffsetX;
                    int deltaY = tempY - touchOffsetY;
                    int left = getLeft() + deltaX;
                    int top = getTop() + deltaY;
                    int right = getRight() + deltaX;
                    int bottom = getBottom() + deltaY;
                    // Each edge is clamped on its own while keeping the view's size, so pushing
                    // past a bound pins the view against it.
                    if ((getLeft() + deltaX) < minLeft) {
                        left = minLeft;
                        right = minLeft + getWidth();
                    }
                    if ((getTop() + deltaY) < minTop) {
                        top = minTop;
                        bottom = minTop + getHeight();
                    }
                    if ((getRight() + deltaX) > screenWidth - marginRight) {
                        left = screenWidth - marginRight - getWidth();
                        right = screenWidth - marginRight;
                    }
                    if ((getBottom() + deltaY) >screenHeight - marginBottom) {
                        top = screenHeight - marginBottom - getHeight();
                        bottom = screenHeight - marginBottom;
                    }
                    layout(left, top, right, bottom);
                } else {
                    clickPending = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap goes to the listener and skips docking; performClick is not called.
                if (clickPending) {
                    if (clickListener != null) {
                        clickListener.onClick();
                    }
                } else {
                    switch (dockMode) {
                        case 0:
                            // halfX is the view's centre x. Example: screen width 1080, left 300,
                            // right 500 give a centre of 400, which is at most 540, so slideX =
                            // -300 and the view docks left.
                            int halfX = getRight() - (getRight() - getLeft()) / 2;
                            if (halfX <= screenWidth / 2) {
                                slideX = -(getLeft() - minLeft);
                                // Zero becomes -1 so that snapToDock, which treats slideX of 0 or
                                // more as right, keeps a view that is already at the left edge on
                                // the left.
                                slideX = (slideX == 0) ? -1 : slideX;
                                //DockLeft
                            } else {
                                //DockRight
                                slideX = screenWidth - marginRight - getRight();
                                // Zero becomes 1 to keep the positive sign for a right dock.
                                slideX = (slideX == 0) ? 1 : slideX;
                            }
                            break;
                        case 1:
                            int halfY = getBottom() - (getBottom() - getTop()) / 2;
                            if (halfY <= screenHeight / 2) {
                                //DockTop
                                slideY = -(getTop() - minTop);
                            } else {
                                //DockBottom
                                slideY = screenHeight - marginBottom - getBottom();
                            }
                            break;
                        case 2:
                            //DockLeft
                            slideX = -(getLeft() - minLeft);
                            break;
                        case 3:
                            //DockRight
                            slideX = screenWidth - marginRight - getRight();
                            break;
                        case 4:
                            //DockTop
                            slideY = -(getTop() - minTop);
                            break;
                        case 5:
                            //DockBottom
                            slideY = screenHeight - marginBottom - getBottom();
                            break;
                    }

                    // Without animation only layout() is applied; the margin update done after the
                    // animation does not run on this path.
                    if (useAnimation) {
                        animateToDock();
                    } else {
                        snapToDock();
                    }
                }
        }
        // Every event is consumed so the whole gesture, from down to up, stays with this view.
        return true;
    }
}
