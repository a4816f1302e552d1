/*
 * Draws a translucent parallelogram shine that sweeps across a badgeWidth by badgeHeight area,
 * moved by a loop on a ThreadPoolManager thread. While running is true, the loop moves offsetX by
 * a tenth of badgeWidth every 130 ms and calls postInvalidate so onDraw repaints. Past the right
 * edge it pauses a second and starts again just left of zero. shineToken ties the loop to one
 * start: detaching clears it so the loop exits, and a start while a loop is live returns at once.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.core.thread.ThreadPoolManager;

public class MyBadgeView extends View {
    public int badgeWidth;
    public int badgeHeight;
    public Paint paint;
    public Path path;
    public int offsetX;
    /**
     * Set from outside; while it is false the loop keeps checking the token but offsetX does not
     * move.
     */
    public volatile boolean running;
    // Identifies the live shine loop; null when none is running.
    private volatile Object shineToken;

    public MyBadgeView(Context context) {
        this(context, null);
        startShineAnimation();
    }

    /**
     * Only the first start here creates a loop; later calls see the token and return.
     */
    public MyBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        startShineAnimation();
        startShineAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startShineAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        shineToken = null;
        super.onDetachedFromWindow();
    }

    /**
     * Clears the token only if it still belongs to this loop, so a newer loop keeps its own, then
     * re-sets the interrupt flag on the pool thread.
     */
    private void endShine(Object token) {
        if (shineToken == token) {
            shineToken = null;
        }
        Thread.currentThread().interrupt();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#5bffffff"));

        //初始化Path以及它的初始位置
        path = new Path();
        // With badgeWidth 100 and offsetX 10, the corners are (10,0), (30,0), (50,badgeHeight) and
        // (30,badgeHeight), a shape leaning right.
        path.moveTo(offsetX, 0);
        //绘制出一个平行四边形
        path.lineTo(offsetX + (int) (badgeWidth * 0.2), 0);
        path.lineTo(offsetX + (int) (badgeWidth * 0.4), badgeHeight);
        path.lineTo(offsetX + (int) (badgeWidth * 0.2), badgeHeight);

        path.close();
        canvas.drawPath(path, paint);
    }

    public void startShineAnimation() {
        if (shineToken != null) {
            return;
        }
        final Object token = new Object();
        shineToken = token;
        ThreadPoolManager.SingletonHolder.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                // Keeps polling until the view is detached; the shine only moves while running is set
                while (shineToken == token) {
                    if (running) {
                        if (offsetX >= badgeWidth) {
                            Log.e("MyBadgeView", "x:" + offsetX + ",mWidth:" + badgeWidth);
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                endShine(token);
                                return;
                            }
                            // Restarting at minus a tenth of the width lets the shape slide in
                            // from the left edge.
                            offsetX = -(int) (float) (badgeWidth * 0.1);
                        } else {
                            offsetX += (float) (badgeWidth * 0.1);
                        }
                        try {
                            postInvalidate();
                            Thread.sleep(130);
                        } catch (InterruptedException e) {
                            endShine(token);
                            return;
                        }
                    }
                }
            }
        });
    }
}
