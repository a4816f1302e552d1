package com.mc.cpyr.lib_common.widgets;

import android.os.CountDownTimer;
import android.view.View;

/**
 * The close control's countdown: each tick shows the seconds left; at the end the text goes, the close icon shows
 * and the control is enabled.
 */
public final class CloseCountDownTimer extends CountDownTimer {

    public final CountDownCloseView view;

    public CloseCountDownTimer(CountDownCloseView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.timeText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        CountDownCloseView.access$getLog(view).log("count down finished");
        view.timeText.setVisibility(View.GONE);
        view.closeIcon.setVisibility(View.VISIBLE);
        view.setEnabled(true);
    }
}
