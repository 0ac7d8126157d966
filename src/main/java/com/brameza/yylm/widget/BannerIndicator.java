/*
 * Draws a banner page indicator as a row of circles. onMeasure works out the radii and the view
 * size from the shared config, and onDraw paints one translucent black dot per page, then overlays
 * the current page in translucent white at the selected radius. With one page or fewer this class
 * adds nothing to what super draws.
 */
package com.brameza.yylm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.brameza.yylm.R;
import com.brameza.yylm.util.AppUtils;
import com.youth.banner.indicator.BaseIndicator;

public class BannerIndicator extends BaseIndicator {

    private float selectedRadius;
    private float normalRadius;
    /**
     * Set only in onMeasure; it is the vertical centre and the x offset of the first dot, so
     * drawing depends on a measure pass.
     */
    private float maxRadius;


    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Radii are half the configured widths; onMeasure recomputes them in case the config
        // changed.
        normalRadius = config.getNormalWidth() / 2f;
        selectedRadius = config.getSelectedWidth() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        mPaint.setColor(AppUtils.getColor2(R.color.colorTrans30Black));

        for (int i = 0; i < indicatorSize; i++) {
            // Dot centres are spaced normalWidth plus the space; with a normal width of 10, a
            // space of 6 and maxRadius 8, the centres fall at x = 8, 24, 40 and 56.
            canvas.drawCircle(maxRadius + (config.getNormalWidth() + config.getIndicatorSpace()) * i, maxRadius, normalRadius, mPaint);
        }

        mPaint.setColor(AppUtils.getColor2(R.color.colorTransWhite));
        canvas.drawCircle(maxRadius + (config.getNormalWidth() + config.getIndicatorSpace()) * config.getCurrentPosition(), maxRadius, selectedRadius, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        normalRadius = config.getNormalWidth() / 2f;
        selectedRadius = config.getSelectedWidth() / 2f;
        maxRadius = Math.max(selectedRadius, normalRadius);
        // Example: four dots, normal width 10, selected width 16, space 6 give normalRadius 5 and
        // maxRadius 8; width = 6*3 + (3*5 + 8)*2 = 64 and height = 16, so the last dot (centre 56,
        // radius 8) just fits.
        int desired = (int) (config.getIndicatorSpace() * (indicatorSize - 1) + ((indicatorSize - 1) * normalRadius + maxRadius) * 2);
        setMeasuredDimension(desired, (int) (maxRadius * 2));
    }

}
