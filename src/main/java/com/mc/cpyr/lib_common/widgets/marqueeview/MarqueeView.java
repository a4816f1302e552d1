package com.mc.cpyr.lib_common.widgets.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** A one-line notice board that flips through its messages. */
public final class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public final void startWithList(List<? extends CharSequence> messages) {
        stopFlipping();
        removeAllViews();
        for (CharSequence message : messages) {
            TextView line = new TextView(getContext());
            line.setText(message);
            line.setSingleLine(true);
            line.setGravity(Gravity.CENTER_VERTICAL);
            addView(line);
        }
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
