/*
 * setList or setTextList fills the list and shows its first line at once. startScroll then posts
 * scrollTask, which advances the index, animates the next line in with setText and reposts itself
 * until stopScroll removes it. currentIndex is shared by the task and the click listener, so a tap
 * reports the line the last switch brought in.
 */
package com.brameza.yylm.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.brameza.yylm.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Text switcher that scrolls through a list of lines from bottom to top, one every 3 seconds
 * while started. A tap reports the line shown and its position.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private static final long STILL_TIME = 3000L;

    private final List<String> textList = new ArrayList<>();
    private int currentIndex;
    private OnItemClickListener itemClickListener;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one line nothing changes, but the task still reposts, so it keeps
            // running until stopped.
            if (textList.size() > 1) {
                // Wraps round: with three lines the index goes 0, 1, 2, 0.
                currentIndex = (currentIndex + 1) % textList.size();
                setText(textList.get(currentIndex));
            }
            postDelayed(this, STILL_TIME);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(String text, int position);
    }

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory must be set before any text is shown, since it creates the switcher's two
        // TextViews through makeView.
        setFactory(this);
        // Each new line slides up from one view height below into place while the old one slides
        // up out of view, over 300 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(v -> {
            if (itemClickListener != null && textList.size() > 0) {
                itemClickListener.onItemClick(textList.get(currentIndex), currentIndex);
            }
        });
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300L);
        return animation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#999999"));
        return textView;
    }

    /**
     * Shows the f_c_i_content of each item.
     */
    public void setTextList(List<ContentItem> items) {
        List<String> list = new ArrayList<>();
        if (items != null) {
            for (ContentItem item : items) {
                list.add(item.getF_c_i_content());
            }
        }
        setList(list);
    }

    public void setList(List<String> list) {
        textList.clear();
        if (list != null) textList.addAll(list);
        // Resetting the index keeps later ticks and clicks within the new list's range.
        currentIndex = 0;
        // setCurrentText swaps the text without animation, and an empty list shows an empty line.
        setCurrentText(textList.size() > 0 ? textList.get(0) : "");
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void startScroll() {
        // Removing first keeps repeated calls from running more than one task chain.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, STILL_TIME);
    }

    public void stopScroll() {
        removeCallbacks(scrollTask);
    }
}
