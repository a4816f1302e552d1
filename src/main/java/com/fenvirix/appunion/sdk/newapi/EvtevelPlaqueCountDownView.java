/*
 * A circular countdown badge drawn and measured the same way as EvtevelCountDownView. Calling
 * start resets the ring to empty and counts timeLength from the beginning. Each 50 ms tick updates
 * sweepAngle and the whole-second label, logs the progress and calls invalidate. At the end the
 * label is replaced by 跳过 and the listener is told onFinish. setProgressAndText lets a caller set
 * the ring and label directly. Detaching the view cancels and drops the timer.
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
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * Draws like EvtevelCountDownView, but always counts the full length and shows "跳过" when done.
 */
public class EvtevelPlaqueCountDownView extends View {

    /**
     * Log tag for the per-tick progress line in onTick.
     */
    public static final String TAG = EvtevelPlaqueCountDownView.class.getSimpleName();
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

    public float sweepAngle = 0;

    public long timeLength = 5000;

    public CountDownTimer timer = null;

    public CountDownListener listener;

    public EvtevelPlaqueCountDownView(Context context) {
        this(context, null);
    }

    public EvtevelPlaqueCountDownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // The one-argument constructor passes a null attribute set, so every value below takes its
        // default.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.ApiCountDownView);

        backgroundColor = array.getColor(R.styleable.ApiCountDownView_background_color, 0x50555555);

        borderWidth = array.getDimension(R.styleable.ApiCountDownView_border_width, 5);
        borderColor = array.getColor(R.styleable.ApiCountDownView_border_color, 0xff6adbfe);

        text = array.getString(R.styleable.ApiCountDownView_text);
        if (text == null){
            text = defaultText;
        }
        // The default text size here is 35 pixels, smaller than the 50 used by the other view.
        textSize = array.getDimension(R.styleable.ApiCountDownView_text_size, 35);
        textColor = array.getColor(R.styleable.ApiCountDownView_text_color, Color.WHITE);

        // Recycled after the last read, so the array must not be used below this point.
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

        int textWidth = (int) textPaint.measureText(text);

        // Sized once from the initial label and not rebuilt when the text changes; onMeasure uses
        // it for wrap_content.
        textLayout = new StaticLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        int length = Math.min(w, h);

        // The radius is half the shorter side: a 100x200 view gives radius 50, centred at (50,
        // 100).
        int mBackgroundTop = length / 2;

        // 背景圆形的中心x坐标
        int mBackgroundX = w / 2;

        // 背景圆形的中心y坐标
        int mBackgroundY = h / 2;

        // 设置背景
        canvas.drawCircle(mBackgroundX, mBackgroundY, mBackgroundTop, backgroundPaint);

        RectF arcRect = null;
        if (w > h) {
            arcRect = new RectF((mBackgroundX - mBackgroundTop + (borderWidth / 2.0f)), 0.0f + (borderWidth / 2.0f), (mBackgroundX + mBackgroundTop - (borderWidth / 2.0f)), h - (borderWidth / 2.0f));
        } else {
            // For a portrait view the arc box spans the full width and is centred vertically,
            // inset by half the stroke; 100x200 with a border of 5 gives (2.5, 52.5, 97.5, 147.5).
            arcRect = new RectF((borderWidth / 2.0f), (mBackgroundY - mBackgroundTop + (borderWidth / 2.0f)), w - (borderWidth / 2.0f), (mBackgroundY - (borderWidth / 2.0f) + mBackgroundTop));
        }

        // Drawn from twelve o'clock, clockwise by sweepAngle degrees.
        canvas.drawArc(arcRect, -90, sweepAngle, false, borderPaint);

        float textY = mBackgroundY - (textPaint.descent());

        canvas.drawText(text, mBackgroundX, (textY + (textPaint.getTextSize() / 2.0f)), textPaint);

        // Applied after drawText, so it moves only the layout drawn next.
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

        // Non-EXACTLY modes take the size of the initial-label layout, which is 0 wide for an
        // empty label.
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
     * progress is in degrees (0 to 360), not a fraction: 90 draws a quarter ring. A running timer
     * overwrites both values on its next tick.
     */
    public void setProgressAndText(float progress, String text){
        sweepAngle = progress;
        this.text = text;
        invalidate();
    }

    public void setTimeLength(long length){
        timeLength = length;
        // Whole seconds, truncated: 4999 ms shows "4".
        text = String.valueOf(length / 1000);
        invalidate();
    }

    public void start() {

        if (listener != null){
            listener.onStart();
        }

        // Cancels the old timer so only one timer writes the fields.
        if (timer != null) timer.cancel();

        sweepAngle = 0;

        timer = new CountDownTimer(timeLength, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // At 1250 ms left of 5000, the sweep is 270 degrees and the label is "1".
                sweepAngle = (float)(timeLength - millisUntilFinished) / timeLength * 360f;
                Log.d(TAG, "progress:" + sweepAngle + ",millisUntilFinished=" + millisUntilFinished);
                text = String.valueOf(millisUntilFinished / 1000);
                // With 300 ms left, the label truncates to "0", but 300 / 50 = 6 > 0, so "1" is
                // shown until under 50 ms remain.
                if (text.equals("0")){
                    if (millisUntilFinished / 50 > 0){
                        text = "1";
                    }
                }
                invalidate();
            }

            @Override
            public void onFinish() {
                // Forces a full ring, because the last tick may stop short of 360.
                sweepAngle = 360f;
                text = "跳过";
                invalidate();

                if (listener != null){
                    listener.onFinish();
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks and onFinish from reaching a view that has left the window; clearing the
        // field lets a later start build a fresh timer. The listener is not told onFinish here.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    public interface CountDownListener {
        void onStart();
        void onFinish();
    }
}
