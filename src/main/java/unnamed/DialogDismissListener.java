package unnamed;

import android.view.View;

import app.core.main.dialog.common.PromptDialog;

/**
 * Branches 0 and 1 behave the same. Any other branch throws only when clicked, not at
 * construction.
 */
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
            PromptDialog dialog = (PromptDialog) target;
            // Result -2 is set before dismissing so it is in place when the dialog closes.
            dialog.setResult(-2);
            dialog.dismissAllowingStateLoss();
            return;
        }
        PromptDialog dialog = (PromptDialog) target;
        dialog.setResult(-2);
        dialog.dismissAllowingStateLoss();
    }
}
