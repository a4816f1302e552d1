/*
 * On detach it stores its drawable in recycledDrawable and clears the image. On reattach it
 * restores that drawable only when the view still shows nothing and the drawable is not a
 * BitmapDrawable whose bitmap is missing or recycled. A drawing exception is logged and clears the
 * image.
 */
package com.vellafen.admodule.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.process.AppLogger;

/**
 * 对已回收图片的容错处理
 */
public final class CompatRecycledImageView extends AppCompatImageView {
    /**
     * Holds the drawable taken off at detach; it is not cleared after being restored.
     */
    public Drawable recycledDrawable;

    public CompatRecycledImageView(final Context context) {
        super(context, null, 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Drawable drawable = recycledDrawable;
        // Restores only when nothing was set while detached, so an image set in between takes
        // precedence over the stored one.
        if (drawable != null && getDrawable() == null) {
            boolean isRecycled = false;
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bd = (BitmapDrawable) drawable;
                // a missing bitmap is treated like a recycled one
                isRecycled = bd.getBitmap() == null || bd.getBitmap().isRecycled();
            }

            // Drawables that are not BitmapDrawable skip the recycle check and are always
            // restored.
            if (!isRecycled) {
                setImageDrawable(drawable);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycledDrawable = getDrawable();
        setImageDrawable(null);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            AppLogger.logError(e, "draw error on CompatRecycleImageView");
            // Clearing the drawable leaves later draws nothing to fail on.
            setImageDrawable(null);
        }
    }

    public CompatRecycledImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
