/*
 * Shows a close icon with a countdown text and starts the countdown as soon as it is built. The
 * constructor reads the count_down_time attribute, defaulting to 3 seconds, disables the view and
 * starts a CloseCountDownTimer that ticks every second for that many seconds. The timer is given
 * the view, so it can log through access$getLog.
 */
package com.mc.cpyr.lib_common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.R;
import app.base.core.lib.util.log.AppLogger;

public final class CountDownCloseView extends ConstraintLayout {
    public int countDownSeconds;

    public CountDownTimer timer;
    public AppCompatImageView closeIcon;
    public AppCompatTextView timeText;

    public CountDownCloseView(Context context) {
        // Mask 6 passes null attrs and style 0, so the count stays at the default of 3.
        this(context, null,0,6);
    }

    public CountDownCloseView(Context context, AttributeSet arrts) {
        this(context, arrts,0,4);
    }

    // defaultsMask bit 2 drops the attrs, bit 4 resets defStyleAttr to 0
    public CountDownCloseView(final Context context, AttributeSet arrts, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : arrts,(defaultsMask & 4) != 0 ?0 : defStyleAttr);
        this.countDownSeconds = 3;
        View view = View.inflate(context, R.layout.libcommmon_view_count_down_close, this);
        View findViewById = view.findViewById(R.id.withdrawViewCloseTimeTv);
        this.timeText = (AppCompatTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.withdrawViewCloseIv);
        this.closeIcon = (AppCompatImageView) findViewById2;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes((defaultsMask & 2) != 0 ? null : arrts, R.styleable.CountDownCloseView);
        this.countDownSeconds = obtainStyledAttributes.getInteger(R.styleable.CountDownCloseView_count_down_time, 3);
        obtainStyledAttributes.recycle();
        setEnabled(false);
        // For the default 3 seconds this is 3000 ms in 1000 ms ticks; the timer is created and
        // started before the view is attached.
        this.timer = new CloseCountDownTimer(this, this.countDownSeconds * 1000L, 1000L);
        this.timer.start();
    }

    private final AppLogger.ScopedLogger getLog() {
        // Each call builds a new scoped logger tagged with this class name.
        return AppLogger.scoped("CountDownCloseView");
    }

    // lets the countdown timer log through this view
    public static final AppLogger.ScopedLogger access$getLog(CountDownCloseView view) {
        return view.getLog();
    }
}
