/*
 * Shrinks a text view's font so its text fits the measured width. onMeasure stores the available
 * width minus the margin, and onDraw compares the painted text width against it. When the text is
 * wider, onDraw scales the size proportionally, clamps it between the minimum and maximum, and
 * applies it in pixels. The sizes come from initAttributes, which uses dp defaults that styled
 * attributes can override.
 */
package com.brilavan.core.kinetic.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import base.support.ad.view.utils.AdViewUtils;
import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * 自适应文字控件
 * 默认最小8dp，最大16dp， margin为6dp
 */
public class CustomFitViewTextView extends AppCompatTextView {

    //最小字体大小
    public float minTextSize = 4;

    //最大字体大小
    public float maxTextSize = 10;

    //左右边距,用于防止将文字直接绘制到屏幕边界处无法看清
    public float margin = 6;

    /**
     * Width available for text in pixels, set by onMeasure; zero until the first measure pass.
     */
    public int viewWidth;

    public CustomFitViewTextView(Context context) {
        super(context, null, 0);
        // With null attrs each call only reapplies the same dp defaults, so the repeated calls
        // give the same result as one.
        initAttributes(context, null);
        initAttributes(context, null);
        initAttributes(context, null);
    }

    @Override
    public void onDraw(final Canvas c) {
        super.onDraw(c);

        final TextPaint paint = getPaint();

        final float size = getTextSize();
        final float ms = paint.measureText(getText().toString());
        if (ms > viewWidth) {
            // Text width scales linearly with size, so 40px text measuring 300px in a 150px view
            // gives 150/(300/40) = 20px.
            float newTextSize = (viewWidth / (ms / size));
            if (newTextSize < minTextSize) {
                newTextSize = minTextSize;
            }
            if (newTextSize > maxTextSize) {
                newTextSize = maxTextSize;
            }
            Log.d("CustomFitViewTextView", "mViewWidth:" + viewWidth);
            Log.d("CustomFitViewTextView", "mMinTextSize:" + minTextSize + ",newTextSize:" + newTextSize+ ",mMaxTextSize:" + maxTextSize);
            // Pixel units are used because the computed and clamped sizes are already in pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        }
    }

    public float getmMargin() {
        return margin;
    }

    public float getmMaxTextSize() {
        return maxTextSize;
    }

    public float getmMinTextSize() {
        return minTextSize;
    }

    /**
     * Replaces the field defaults with 8, 16 and 6 dp converted to pixels, then lets XML
     * attributes override each value; with null attrs only the dp defaults apply.
     */
    public final void initAttributes(final Context context, final AttributeSet attrs) {
        minTextSize = AdViewUtils.dpToPx(context, 8);
        maxTextSize = AdViewUtils.dpToPx(context, 16);
        margin = AdViewUtils.dpToPx(context, 6);
        if(attrs!=null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomFitViewTextView);
            minTextSize = ta.getDimension(R.styleable.CustomFitViewTextView_customMinTextSize, minTextSize);
            maxTextSize = ta.getDimension(R.styleable.CustomFitViewTextView_customMaxTextSize, maxTextSize);
            margin = ta.getDimension(R.styleable.CustomFitViewTextView_customMargin, margin);
            ta.recycle();
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec size whatever its mode and subtracts the margin once, leaving the width
        // that onDraw fits the text into.
        viewWidth = (int) (View.MeasureSpec.getSize(widthMeasureSpec) - margin);

    }

    public void setmMargin(float margin) {
        this.margin = margin;
    }

    public void setmMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
    }

    public void setmMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }
}
