package com.vellafen.openlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tile of two stacked lines of text, such as a value over its caption.
 */
public class BiTileLayout extends LinearLayout {

    private final TextView textView1;

    private final TextView textView2;

    public BiTileLayout(Context context) {
        this(context, null);
    }

    public BiTileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        textView1 = new TextView(context);
        textView1.setTextSize(18);
        textView2 = new TextView(context);
        textView2.setTextSize(12);
        addView(textView1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView2, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTextView1() {
        return textView1;
    }

    public TextView getTextView2() {
        return textView2;
    }
}
