package unnamed;

import android.view.View;

import app.core.main.home.feature.reward.dialog.WithdrawalDialog;
import app.flow.core.base.EventTracker;

/**
 * Every branch dismisses the dialog. Branch 0 logs nothing, and branches 1 and 2 log the first and
 * second button events. Any other branch throws on click.
 */
public final class WithdrawalDialogListener implements View.OnClickListener {
    public final int branch;
    public final Object target;

    public WithdrawalDialogListener(int i, Object target) {
        this.branch = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.branch != 0) {
            if (this.branch != 1) {
                if (this.branch != 2) {
                    throw null;
                }
                EventTracker.INSTANCE.onEvent("Z_red_withdrawal_button2_click");
                ((WithdrawalDialog) target).dismiss();
                return;
            }
            EventTracker.INSTANCE.onEvent("Z_red_withdrawal_button1_click");
            ((WithdrawalDialog) target).dismiss();
            return;
        }
        ((WithdrawalDialog) target).dismiss();
    }
}
