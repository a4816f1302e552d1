/*
 * Draws text with an outline by keeping a second, stroke-painted TextView that mirrors this one
 * and drawing it underneath the normal text. Measure specs, layout bounds and layout params are
 * copied to the mirror, and measuring copies the text over when it differs, so the outline follows
 * this view's size and content.
 */
package com.brilavan.core.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class StrokeTextView extends TextView {
    public TextView outlineView;

    public StrokeTextView(Context context) {
        super(context);
        outlineView = new TextView(context);
        setupOutline();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The mirror gets the same attributes, so its text size and typeface match before
        // setupOutline overrides its paint style and color.
        outlineView = new TextView(context, attrs);
        setupOutline();
    }

    public void setupOutline() {
        TextPaint paint = outlineView.getPaint();
        paint.setStrokeWidth(2.0f); // 描边宽度
        paint.setStyle(Paint.Style.STROKE); // 空心
        outlineView.setTextColor(0xFF000000); // 描边颜色（注意颜色属性为aarrggbb）
        // Gravity is copied only once, here, so later setGravity calls on this view do not reach
        // the outline.
        outlineView.setGravity(this.getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline is drawn first so that the text from super.onDraw lands on top of it.
        outlineView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence cs = outlineView.getText();
        if (cs == null || !cs.equals(getText())) {
            outlineView.setText(getText());
            postInvalidate();
        }
        outlineView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineView.setLayoutParams(params);
    }
}
