/*
 * Click listener for a WeatherRedpackWithdrawFragment held in target. Each branch dismisses the
 * fragment. Branch 1 first logs the "button1" click event and branch 2 the "button2" event, while
 * branch 0 dismisses without logging. Any other branch value throws.
 */
package unnamed;

import android.view.View;

import app.redpacket.dialog.WeatherRedpackWithdrawFragment;
import app.boot.EventDispatcher;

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
                // The event is logged before dismissing, so it is recorded even though the dialog
                // goes away.
                EventDispatcher.INSTANCE.onEvent("Z_red_withdrawal_button2_click");
                ((WeatherRedpackWithdrawFragment) target).dismiss();
                return;
            }
            EventDispatcher.INSTANCE.onEvent("Z_red_withdrawal_button1_click");
            ((WeatherRedpackWithdrawFragment) target).dismiss();
            return;
        }
        ((WeatherRedpackWithdrawFragment) target).dismiss();
    }
}
