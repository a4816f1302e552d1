package com.mc.cpyr.weather.model.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import common.ktx.util.ext.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Draws the high and low temperature dots of one entry and the lines towards its neighbours.
 */
public final class TempPointView extends View {
    // temperature range: height maps to the top of the bounds, low to the bottom
    public TempPoint basePoint = TempPoint.INVALID;
    // temperatures of this entry
    public TempPoint highPoint = TempPoint.INVALID;
    // neighbour drawn on the left
    public TempPoint upperPoint = TempPoint.INVALID;
    // neighbour drawn on the right
    public TempPoint lowerPoint = TempPoint.INVALID;
    public final Paint paint;
    public final Rect bounds = new Rect();

    public TempPointView(final Context context) {
        super(context, null, 0);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(LazyKt.dp(context, 1));
        paint.setColor(0xFFF13737);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Stays a no-op when no canvas is passed; only the superclass has drawn by then.
        if (canvas != null) {
            // Values are shifted by basePoint.low and scaled by the range. Base height 30 and low
            // 10 give a range of 20, so a high of 25 maps to (25 - 10) / 20 = 0.75.
            final float highDivisor = highPoint.height - basePoint.low
                    , lowDivisor = highPoint.low - basePoint.low, baseDivisor = basePoint.height - basePoint.low;
            // An empty range, which includes an INVALID basePoint (-128 to -128), draws nothing
            // rather than placing dots at infinite or NaN positions.
            if (baseDivisor == 0) return;
            // From here highPoint and lowPoint are these local fractions, not the fields.
            final float highPoint = highDivisor / baseDivisor
                    , lowPoint = lowDivisor / baseDivisor;
            // The clip is undone by restoreToCount below, so it does not leak into later drawing
            // on the same canvas.
            final int index = canvas.save();
            canvas.clipRect(0, 0, getWidth(), getHeight());
            // color for high point
            paint.setColor(0xFFF7B500);
            // dot of the high temperature
            drawDot(highPoint, canvas);
            // lines towards the neighbours
            if (upperPoint.isValid()) {
                drawTick(canvas, highPoint, (upperPoint.height - basePoint.low) / baseDivisor, true);
            }
            if (lowerPoint.isValid()) {
                drawTick(canvas, highPoint, (lowerPoint.height - basePoint.low) / baseDivisor, false);
            }
            // color for low point
            paint.setColor(0xFF00FFC0);
            // dot of the low temperature
            drawDot(lowPoint, canvas);
            // lines towards the neighbours
            if (upperPoint.isValid()) {
                drawTick(canvas, lowPoint, (upperPoint.low - basePoint.low) / baseDivisor, true);
            }
            if (lowerPoint.isValid()) {
                drawTick(canvas, lowPoint, (lowerPoint.low - basePoint.low) / baseDivisor, false);
            }
            canvas.restoreToCount(index);
        }
    }

    /**
     * Draws a line from this entry towards a neighbouring one.
     *
     * @param canvas canvas
     * @param startY position of this entry as a fraction of the range
     * @param endY   position of the neighbour as a fraction of the range
     * @param inside true for the neighbour on the left, false for the one on the right
     */
    public final void drawTick(final Canvas canvas, final float startY, final float endY, final boolean inside) {
        // The far end lies one full view width away, which is roughly the neighbour's centre. The
        // clip cuts the line at this view's edge.
        final float startX = bounds.exactCenterX()
                , endX = inside ? startX - getWidth() : startX + getWidth()
                , fromY = bounds.top + bounds.height() * (1 - startY)
                , toY = bounds.top + bounds.height() * (1 - endY);
        // The endpoints are swapped for the left neighbour, so every line is drawn left to right.
        canvas.drawLine(inside ? endX : startX, inside ? toY : fromY
                , inside ? startX : endX, inside ? fromY : toY, paint);
    }

    public final void drawDot(final float factor, final Canvas canvas) {
        final float radius = LazyKt.dp(getContext(), 2)
                , offsetY = bounds.height() * (1 - factor);
        canvas.drawCircle(bounds.exactCenterX(), bounds.top + offsetY, radius, paint);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The 4 dp inset is larger than the 2 dp dot radius, so dots at either end of the range
        // are not clipped.
        final int margin = LazyKt.dp(getContext(), 4);
        bounds.set(margin, margin, getWidth() - margin, getHeight() - margin);
    }

    public static final class TempPoint {
        public static final Companion Companion = new Companion(null);
        /**
         * A shared sentinel: isValid checks identity, so a new TempPoint(-128, -128) still counts
         * as valid.
         */
        public static final TempPoint INVALID = new TempPoint(Byte.MIN_VALUE, Byte.MIN_VALUE);

        public int height, low;

        public TempPoint(final int height, final int low) {
            this.height = height;
            this.low = low;
        }

        /**
         * The fields are mutable, so changing them after the point is stored in a hash set or map
         * changes its hash.
         */
        @Override
        public int hashCode() {
            int result = height;
            result = 31 * result + low;
            return result;
        }

        @Override
        public boolean equals(final Object obj) {
            return this == obj || obj instanceof TempPoint && height == ((TempPoint) obj).height && low == ((TempPoint) obj).low;
        }

        @Override
        public String toString() {
            return "TempPoint(height=" + height + ", low=" + low + ")";
        }

        public boolean isValid() {
            return this != INVALID;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }

}
