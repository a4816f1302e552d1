package app.hotspot.share.ui;

import android.os.Build;
import android.provider.Settings;

import app.init.lifecycle.AppComponentHolder;
import app.result.state.Outcome;
import o00oo0o0.O000000O.o0oo000O;
import oooO0ooO.oo0o0000.O00O000;
import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

/**
 * Handles a write-settings check outcome. Success forwards a Boolean to the callback, loading only
 * logs, and failure never calls the callback.
 */
public final class WriteSettingsConsumer<T> implements o0oo000O {

    public final ShareOwner owner;
    public final O00O000 callback;

    @Override
    public void O00O000(Object object) {
        Outcome outcome = (Outcome) object;
        ooO0O0OO.O00O000(outcome, "resource");
        if (outcome instanceof Outcome.Success) {
            Object value = ((Outcome.Success) outcome).value;
            ooO0O0OO.ooO00(value);
            // A success value that is not a Boolean throws ClassCastException here.
            boolean granted = ((Boolean) value).booleanValue();
            Boolean result = granted;
            // Only a false result is re-checked. Below API 23 it becomes true, because canWrite is
            // not called there.
            if (!granted) {
                HotspotShareFragment fragment = this.owner.fragment;
                HotspotShareFragment.getSharedViewModel(fragment);
                // A negative check result is re-evaluated against the system write-settings permission
                if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(AppComponentHolder.getApplication())) {
                    granted = false;
                } else {
                    granted = true;
                }

                result = granted;
            }

            this.callback.O00O000(result);
        } else if (outcome instanceof Outcome.Loading) {
            HotspotShareFragment fragment = this.owner.fragment;
            HotspotShareFragment.getSharedViewModel(fragment).getLogger().log("checking setting permission");
        } else if (outcome instanceof Outcome.Failure) {
            ;
        }
    }

    public WriteSettingsConsumer(ShareOwner owner, O00O000 callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
