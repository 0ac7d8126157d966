/*
 * Builds the popup in two steps: PopupBuilder collects the content view and the focusable and
 * outside-touch flags, then create makes the window once. The controller keeps that one window and
 * reuses it for every show and dismiss.
 */
package com.brameza.yylm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Holds a wrap-content PopupWindow built by PopupBuilder and shows it below its anchor, right
 * edges aligned.
 */
public class PopupController {
    private final PopupWindow popupWindow;

    private PopupController(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void show(View anchor) {
        // Both offsets are 0, so the popup sits right on the anchor's bottom edge with no shift.
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Gives callers the window itself for settings the builder does not cover.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static class PopupBuilder {
        private final Context context;
        private View contentView;
        /**
         * Both flags stay false unless their setters are called before create.
         */
        private boolean focusable;
        private boolean outsideTouchable;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public PopupBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public PopupBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupController create() {
            PopupWindow window = new PopupWindow(context);
            window.setContentView(contentView);
            // The size follows the content view's own measurement, not a fixed size.
            window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A focusable popup takes input focus from the window beneath, so key presses such as
            // back go to it.
            window.setFocusable(focusable);
            // A background lets outside touches dismiss the window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(outsideTouchable);
            return new PopupController(window);
        }
    }
}
