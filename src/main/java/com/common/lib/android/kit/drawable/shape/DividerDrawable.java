package com.common.lib.android.kit.drawable.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A divider line of the given thickness in px, drawn in color inside its bounds less the insets.
 */
public class DividerDrawable extends Drawable {

    public final int size;
    public int color;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerDrawable(int size) {
        this.size = size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        paint.setColor(color);
        canvas.drawRect(bounds.left + insetLeft, bounds.top + insetTop, bounds.right - insetRight,
                bounds.bottom - insetBottom, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return size + insetTop + insetBottom;
    }

    @Override
    public int getIntrinsicWidth() {
        return size + insetLeft + insetRight;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
