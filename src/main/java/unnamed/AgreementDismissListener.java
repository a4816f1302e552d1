/*
 * Click listener that closes a WelcomeConfirmDialogFragment: for branch 0 or 1 it sets the
 * dialog's result code to -2 and then dismisses it, allowing state loss.
 */
package unnamed;

import android.view.View;

import app.core.main.welcome.ui.WelcomeConfirmDialogFragment;

public final class AgreementDismissListener implements View.OnClickListener {
    public final int branch;
    public final Object target;

    public AgreementDismissListener(int i, Object target) {
        this.branch = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (branch != 0) {
            if (branch != 1) {
                throw null;
            }
            WelcomeConfirmDialogFragment dialog = (WelcomeConfirmDialogFragment) target;
            // The result code is set before dismissal so it is already in place when the dismiss
            // runs.
            dialog.setResultCode(-2);
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // instance state.
            dialog.dismissAllowingStateLoss();
            return;
        }
        WelcomeConfirmDialogFragment dialog = (WelcomeConfirmDialogFragment) target;
        dialog.setResultCode(-2);
        dialog.dismissAllowingStateLoss();
    }
}
