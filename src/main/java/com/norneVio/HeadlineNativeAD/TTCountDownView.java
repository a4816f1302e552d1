/*
 * Draws a round skip button: a filled circle, a ring arc that grows clockwise from the top while a
 * count-down runs, and wrapped text in the centre. The constructor reads styled attributes,
 * falling back to defaults, then builds the paints and a StaticLayout. onMeasure sizes the view to
 * that layout unless a dimension is exact. startCountDown creates a CountDownTimer whose ticks
 * write progressAngle and invalidate, and onDraw reads that angle. The listener hears at the start
 * and at the finish, and detaching from the window cancels the timer.
 */
package com.norneVio.HeadlineNativeAD;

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

public class TTCountDownView extends View {

    /**
     * Tag used by the per-tick progress log.
     */
    public static final String TAG = com.norneVio.HeadlineNativeAD.TTCountDownView.class.getSimpleName();

    //背景绘制
    public Paint backgroundPaint;
    public int backgroundColor;

    //边框圆环
    public float borderWidth;
    public Paint progressPaint;
    public int borderColor;
    /**
     * Sweep in degrees, from 0 to 360, passed straight to drawArc; it is written only by the timer
     * callbacks and reset by startCountDown.
     */
    public float progressAngle = 0;
    /**
     * Total count-down length; each tick reads this field again, so it should not change while a
     * timer runs.
     */
    public long durationMillis = 5000;
    public CountDownTimer countDownTimer = null;

    //文本
    public String text;
    public int textColor;
    public float textSize;
    /**
     * Built once in the constructor, so changing text, textSize or textColor afterwards does not
     * change what is drawn or measured.
     */
    public StaticLayout textLayout;

    public interface CountDownTimerListener{

        void onCountDownStart();
        void onCountDownFinish();
    }

    public com.norneVio.HeadlineNativeAD.TTCountDownView.CountDownTimerListener countDownListener;
    public TTCountDownView(Context context) {
        this(context,null);
    }

    public TTCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes must be read before array.recycle() below; after recycling, the array
        // must not be used.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TTCountDownView);

        // The default colour is a translucent grey; dimension defaults are raw pixels, because
        // getDimension returns pixels.
        backgroundColor = array.getColor(R.styleable.TTCountDownView_background_color,0x50555555);
        borderWidth = array.getDimension(R.styleable.TTCountDownView_border_width,15);
        borderColor = array.getColor(R.styleable.TTCountDownView_border_color,0xFF6ADBFE);

        text = array.getString(R.styleable.TTCountDownView_text);
        // With no text attribute the view still has a label, so the substring and layout code
        // below never sees null.
        if ( text == null ) text = "跳过广告";
        textSize = array.getDimension(R.styleable.TTCountDownView_text_size,50);
        textColor = array.getColor(R.styleable.TTCountDownView_text_color,Color.WHITE);
        array.recycle();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // Local only: the StaticLayout keeps this paint and uses it for every later draw.
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        // CENTER alignment centres each line on the layout's x origin, which is why onDraw
        // translates to centerX itself rather than centerX minus half the width.
        textPaint.setTextAlign(Paint.Align.CENTER);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setColor(borderColor);
        progressPaint.setStrokeWidth(borderWidth);
        // STROKE style makes drawArc paint only a ring of borderWidth, not a filled wedge.
        progressPaint.setStyle(Paint.Style.STROKE);

        // 文本按前一半字符的宽度换行
        String testText = text.substring(0, (text.length() + 1) / 2);
        // The wrap width is the width of the first half of the characters, rounded up. For the
        // 4-character default, (4+1)/2 = 2 characters are measured, so the text breaks into two
        // lines; a 5-character text measures 3.
        int textWidth = (int) textPaint.measureText(testText);
        textLayout = new StaticLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL,1,0,false);

    }

    /**
     * The listener is told first. Calling again cancels any running timer, so only one timer ever
     * drives progressAngle.
     */
    public void startCountDown(){
        if(countDownListener!=null){
            countDownListener.onCountDownStart();
        }
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        // The reset makes a restart draw from an empty ring instead of the last angle.
        progressAngle = 0f;
        // Ticks every 50 ms. The timer callbacks run on the thread that started it, which must
        // have a Looper.
        countDownTimer = new CountDownTimer(durationMillis, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The float cast happens before the division. With 5000 ms and 3750 ms left: 1250
                // / 5000 * 360 = 90 degrees, a quarter ring.
                progressAngle = (float) (durationMillis-millisUntilFinished)/durationMillis*360;
                Log.d(TAG, "progress:"+progressAngle);
                invalidate();
            }

            @Override
            public void onFinish() {
                // The last tick can land short of the full duration, so the ring is completed
                // explicitly before the listener is told.
                progressAngle = 360f;
                invalidate();
                if(countDownListener!=null){
                    countDownListener.onCountDownFinish();
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks from invalidating a detached view and from firing onCountDownFinish later;
        // clearing the field lets a later start build a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int centerX = width/2;
        int centerY = height/2;

        //背景
        int size = Math.min(width, height);
        // The background circle uses the smaller side, so a non-square view shows a centred circle
        // rather than an oval.
        canvas.drawCircle(centerX,centerY,size/2,backgroundPaint);

        //倒计时进度
        RectF rectF;
        // A stroke is centred on its path, so insetting by half the width keeps the whole ring
        // inside the circle.
        float offset = borderWidth/2;
        // Example: 200x120 with a border of 15 gives size 120, centerX 100 and offset 7.5, so the
        // rect is (47.5, 7.5, 152.5, 112.5), a 105-pixel square.
        if ( width > height) {
            rectF = new RectF(centerX - size / 2+offset, 0 + offset, centerX + size / 2-offset, height-offset);
        } else {
            rectF = new RectF(0+offset, centerY - size/2+offset, width-offset, centerY + size/2-offset);
        }
        // A start angle of -90 is twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(rectF,-90,progressAngle,false,progressPaint);

        //文本
        canvas.translate(centerX,centerY-textLayout.getHeight()/2);
        textLayout.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any mode other than EXACTLY, whether AT_MOST or UNSPECIFIED, takes the text layout's
        // size and ignores the spec's size limit.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width ;
        int height;
        if (widthMode != MeasureSpec.EXACTLY) {
            width = textLayout.getWidth();
        } else {
            width = widthSize;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height = textLayout.getHeight();
        } else {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    public void setCountDownTimerListener(com.norneVio.HeadlineNativeAD.TTCountDownView.CountDownTimerListener countDownListener) {
        this.countDownListener= countDownListener;
    }

    /** Starts the count-down (the GDT splash's name for it). */
    public void start() {
        startCountDown();
    }

    public void show() {
        // Only changes visibility; the count-down needs start or startCountDown.
        setVisibility(VISIBLE);
    }
}
