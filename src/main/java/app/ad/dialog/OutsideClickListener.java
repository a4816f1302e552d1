/*
 * Handles taps on the dialog's divider, installed by DismissConsumer: each tap is logged, and it
 * closes the dialog with result code -2 only when outsideCancel is set.
 */
package app.ad.dialog;

import android.view.View;

import app.process.AppLogger;

public final class OutsideClickListener implements View.OnClickListener {
    public final AdDialogFragment fragment;

    public OutsideClickListener(AdDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AppLogger.INSTANCE.info("AdD", "outside touch");
        if (fragment.outsideCancel) {
            fragment.setResultCode(-2);
            fragment.dismissAllowingStateLoss();
        }
    }
}
