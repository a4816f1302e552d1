package com.tz.gg.pipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

/**
 * An empty view as tall as the status bar, so the content below it starts under the bar when
 * the window draws behind it.
 */
public class AutoInsetView extends View {
    private int insetTop;

    public AutoInsetView(Context context) {
        this(context, null);
    }

    public AutoInsetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int top = insets.getSystemWindowInsetTop();
        if (top != insetTop) {
            insetTop = top;
            requestLayout();
        }
        return insets;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestApplyInsets();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), insetTop);
    }
}
