/*
 * Handles the two buttons of ProtocolDialogFragment. One instance is built per button, and the
 * which value fixed at construction decides on each click whether the agreement is accepted or
 * closed.
 */
package app.welcome.permission;

import android.view.View;

import app.boot.EventDispatcher;
import app.galrivia.SdkDelegate;
import app.zenretra.store.KvPrefs;
import app.welcome.WelcomeStore;

public final class ButtonClickListener implements View.OnClickListener {
    public final int which;
    public final Object fragment;

    public ButtonClickListener(int which, Object fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.which;
        // 0 is the confirm button and 1 the cancel button, as wired in
        // ProtocolDialogFragment.createBinding; any other value throws a NullPointerException.
        if (index != 0) {
            if (index != 1) {
                throw null;
            } else {
                EventDispatcher.instance.onEvent("app_agreement_close_click");
                ((ProtocolDialogFragment) this.fragment).setResultCode(-2);
                ((ProtocolDialogFragment) this.fragment).dismissAllowingStateLoss();
                return;
            }
        } else {
            EventDispatcher.instance.onEvent("app_agreement_agree_click");
            ((ProtocolDialogFragment) this.fragment).setResultCode(-1);
            // The time is read once so that WelcomeStore and KvPrefs record the same value.
            long currentTimeMillis = System.currentTimeMillis();
            WelcomeStore.getInstance().saveProtocolTime(currentTimeMillis);
            KvPrefs.INSTANCE.putLong("welcome:protocol:time_sp", currentTimeMillis);
            SdkDelegate.INSTANCE.shutdown();
            ((ProtocolDialogFragment) this.fragment).dismissAllowingStateLoss();
            return;
        }
    }
}
