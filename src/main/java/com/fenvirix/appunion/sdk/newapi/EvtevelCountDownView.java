/*
 * A circular countdown badge: onDraw fills a circle sized to the view's shorter side, strokes a
 * progress arc over it by sweepAngle degrees, and centres the current label. start(offset) cancels
 * any earlier timer, tells the listener onStart, then runs a CountDownTimer that ticks every 50
 * ms. Each tick rewrites sweepAngle and the whole-second label in these public fields and calls
 * invalidate so onDraw repaints them. setTimeLength must come before start for a new length to
 * count, since start and the ticks read timeLength.
 */
package com.fenvirix.appunion.sdk.newapi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import net.pmandroidctt.dlctsalgebra.bkm.R;

public class EvtevelCountDownView extends View {
    public int backgroundColor;
    public Paint backgroundPaint;
    public float borderWidth;
    public Paint borderPaint;
    public int borderColor;

    public TextPaint textPaint;
    public StaticLayout textLayout;
    public String text;
    public String defaultText = "";

    public float textSize;
    public int textColor;

    /**
     * Arc length in degrees, from 0 (empty) to 360 (full ring), written by start, onTick and
     * onFinish and read by onDraw.
     */
    public float sweepAngle = 0;

    /**
     * Total countdown length in milliseconds and the divisor of every progress calculation.
     */
    public long timeLength = 5000;

    public CountDownTimer timer = null;

    public CountDownListener listener;

    public EvtevelCountDownView(Context context) {
        this(context, null);
    }

    public EvtevelCountDownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // With the one-argument constructor the attribute set is null, so every value below falls
        // back to its default.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.ApiCountDownView);

        backgroundColor = array.getColor(R.styleable.ApiCountDownView_background_color, 0x50555555);

        // The fallback 5 is used as-is, so the default stroke width is 5 pixels, not 5 dp; the
        // same holds for the text size of 50.
        borderWidth = array.getDimension(R.styleable.ApiCountDownView_border_width, 5);
        borderColor = array.getColor(R.styleable.ApiCountDownView_border_color, 0xff6adbfe);

        // getString gives null when the attribute is absent, and the label then falls back to the
        // empty default.
        text = array.getString(R.styleable.ApiCountDownView_text);
        if (text == null){
            text = defaultText;
        }
        textSize = array.getDimension(R.styleable.ApiCountDownView_text_size, 50);
        textColor = array.getColor(R.styleable.ApiCountDownView_text_color, Color.WHITE);

        // Recycled after the last read, so the array must not be touched below this point.
        array.recycle();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint = new TextPaint();

        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);

        // The layout is built once from the label at construction time and sized to its measured
        // width, so later label changes do not resize it; onMeasure uses it for wrap_content
        // sizing.
        int textWidth = (int) textPaint.measureText(text);

        textLayout = new StaticLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // The radius is half the shorter side: a 200x100 view gives radius 50, centred at (100,
        // 50).
        int length = Math.min(w, h);

        int mBackgroundTop = length / 2;

        // 背景圆形的中心x坐标
        int mBackgroundX = w / 2;

        // 背景圆形的中心y坐标
        int mBackgroundY = h / 2;

        // 设置背景
        canvas.drawCircle(mBackgroundX, mBackgroundY, mBackgroundTop, backgroundPaint);

        // The arc box is the circle's bounding square inset by half the stroke width so the stroke
        // stays inside the circle; for 200x100 with a border of 5 it is (52.5, 2.5, 147.5, 97.5).
        RectF arcRect = null;
        if (w > h) {
            arcRect = new RectF((mBackgroundX - mBackgroundTop + (borderWidth / 2.0f)), 0.0f + (borderWidth / 2.0f), (mBackgroundX + mBackgroundTop - (borderWidth / 2.0f)), h - (borderWidth / 2.0f));
        } else {
            arcRect = new RectF((borderWidth / 2.0f), (mBackgroundY - mBackgroundTop + (borderWidth / 2.0f)), w - (borderWidth / 2.0f), (mBackgroundY - (borderWidth / 2.0f) + mBackgroundTop));
        }

        // A start angle of -90 begins at twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(arcRect, -90, sweepAngle, false, borderPaint);

        // The baseline is the centre minus the descent plus half the text size, which roughly
        // centres the glyphs vertically.
        float textY = mBackgroundY - (textPaint.descent());

        canvas.drawText(text, mBackgroundX, (textY + (textPaint.getTextSize() / 2.0f)), textPaint);

        // The translate comes after drawText, so it shifts only the layout, whose top lands half
        // its height above the centre.
        canvas.translate(mBackgroundX, mBackgroundY - textLayout.getHeight() / 2);

        textLayout.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width;

        int height;

        // Any mode other than EXACTLY (wrap_content or unspecified) falls back to the size of the
        // layout built from the initial label; an empty label gives a width of 0.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = textLayout.getWidth();
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = textLayout.getHeight();
        }

        setMeasuredDimension(width, height);
    }

    public void setCountDownTimerListener(CountDownListener listener){
        this.listener = listener;
    }

    /**
     * The literal 跳过 shrinks the paint to 35 px, and later labels keep that size. A running timer
     * overwrites the text on its next tick.
     */
    public void setEndText(String endText){
        this.text = endText;
        if (textPaint != null && !TextUtils.isEmpty(text)){
            if (text.equals("跳过")){
                textPaint.setTextSize(35);
            }
        }
        invalidate();
    }

    public void setTimeLength(long length){
        timeLength = length;
        // Shows whole seconds, truncated: 5500 ms shows "5".
        text = String.valueOf(length / 1000);
        invalidate();
    }

    /**
     * offset is the milliseconds already elapsed, so the ring and label resume part-way through.
     */
    public void start(long offset) {

        if (listener != null){
            listener.onStart();
        }

        // Cancels the old timer so two timers never write the same fields.
        if (timer != null) timer.cancel();

        // With timeLength 5000 and offset 2000, sweepAngle is 144 and the label is "3". When 700
        // ms remain, the label truncates to "0" but 700 / 50 = 14 > 0, so "1" is shown instead.
        // Only under 50 ms does "0" stay.
        if (offset > 0){
            sweepAngle = (float)offset / timeLength * 360f;
            text = String.valueOf((timeLength - offset) / 1000);
            if (text.equals("0")){
                if ((timeLength - offset) / 50 > 0){
                    text = "1";
                }
            }
            invalidate();
        } else {
            sweepAngle = 0;
            // A negative offset is reset to 0, so the timer runs for the full length.
            offset = 0;
        }

        timer = new CountDownTimer(timeLength - offset, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // At 2500 ms left of 5000, the sweep is 180 degrees and the label is "2".
                sweepAngle = (float)(timeLength - millisUntilFinished) / timeLength * 360f;
                text = String.valueOf(millisUntilFinished / 1000);
                if (text.equals("0")){
                    if (millisUntilFinished / 50 > 0){
                        text = "1";
                    }
                }
                invalidate();
            }

            @Override
            public void onFinish() {
                // Forces a full ring, because the last tick can land short of 360.
                sweepAngle = 360f;
                invalidate();

                if (listener != null){
                    listener.onFinish();
                }
            }
        }.start();
    }

    /**
     * Cancelling does not call onFinish, and the ring and label keep their last values.
     */
    public void stop(){
        if (timer != null){
            timer.cancel();
        }
    }

    /**
     * onStart fires at the top of start, before any tick; onFinish fires after the ring is set
     * full.
     */
    public interface CountDownListener {
        void onStart();
        void onFinish();
    }
}
