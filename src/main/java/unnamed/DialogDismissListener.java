/*
 * Click listener for a WelcomeConfirmDialogFragment held in target: with branch 0 or 1 it records
 * -2 as the dialog's result code and then dismisses it, allowing state loss.
 */
package unnamed;

import android.view.View;

import app.core.main.welcome.ui.WelcomeConfirmDialogFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final int branch;
    public final Object target;

    public DialogDismissListener(int i, Object target) {
        this.branch = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.branch != 0) {
            if (this.branch != 1) {
                throw null;
            }
            WelcomeConfirmDialogFragment dialog = (WelcomeConfirmDialogFragment) target;
            // The code is stored first so it is set by the time the dialog goes away.
            dialog.setResultCode(-2);
            dialog.dismissAllowingStateLoss();
            return;
        }
        WelcomeConfirmDialogFragment dialog = (WelcomeConfirmDialogFragment) target;
        dialog.setResultCode(-2);
        // Allowing state loss keeps the dismiss working after instance state has been saved.
        dialog.dismissAllowingStateLoss();
    }
}
