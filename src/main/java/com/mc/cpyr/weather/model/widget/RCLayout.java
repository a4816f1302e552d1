package com.mc.cpyr.weather.model.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The share card's frame; its layouts hold it and fill it with their own views.
 */
public class RCLayout extends FrameLayout {
    public RCLayout(Context context) {
        super(context);
    }

    public RCLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
