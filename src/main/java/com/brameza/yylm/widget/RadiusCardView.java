package com.brameza.yylm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import java.util.Arrays;

/**
 * CardView with its own radius per corner. All four start at the card's corner radius from the
 * layout; setBottomLeftRadius and setBottomRightRadius then set those two corners in px. The card
 * is clipped to that outline.
 */
public class RadiusCardView extends CardView {
    // top-left, top-right, bottom-right, bottom-left, each as an x/y pair
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Arrays.fill(radii, getRadius());
        setRadius(0);
    }

    /**
     * 设置左下角圆角
     */
    public void setBottomLeftRadius(int radius) {
        radii[6] = radius;
        radii[7] = radius;
        invalidate();
    }

    /**
     * 设置右下角圆角
     */
    public void setBottomRightRadius(int radius) {
        radii[4] = radius;
        radii[5] = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
