/*
 * FrameLayout that reports its new width and height to an optional Kotlin callback whenever its
 * size changes to a positive height.
 */
package com.vellafen.baselib.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AdContainerFrameLayout extends FrameLayout {

    /**
     * May be null; when set, it receives this layout together with the new width and height in
     * pixels.
     */
    public Function3<? super AdContainerFrameLayout, ? super Integer, ? super Integer, Unit> sizeChangedListener;

    public AdContainerFrameLayout(Context context) {
        super(context, null, 0);
    }

    public AdContainerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final Function3<AdContainerFrameLayout, Integer, Integer, Unit> getOnSizeChanged() {
        // The cast narrows the wildcard-typed field to exact types and is unchecked.
        return (Function3<AdContainerFrameLayout, Integer, Integer, Unit>) sizeChangedListener;
    }

    public final void setOnSizeChanged(Function3<? super AdContainerFrameLayout, ? super Integer, ? super Integer, Unit> listener) {
        this.sizeChangedListener = listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only height is tested, so w=0, h=40 is reported while w=300, h=0 is not.
        if (h > 0 && sizeChangedListener != null) {
            sizeChangedListener.invoke(this, w, h);
        }
    }
}
