/*
 * Receives the result of a settings-permission request and turns it into a Boolean outcome stored
 * in the host's settingsPermissionResult holder through setValue. A result code of -1 stores true
 * and any other code stores false, and both cases are logged. A null result is only logged and
 * stores nothing.
 */
package app.hotspot.share.ui;

import app.result.state.Outcome;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final HotspotShareViewModel host;

    public PermissionResultHandler(HotspotShareViewModel this_) {
        this.host = this_;
    }

    @Override
    public void onActivityResult(Object value) {
        Outcome<Boolean> outcome;
        MutableLiveData cacheStore;
        ActivityResult result =
                (ActivityResult) value;
        // On a null result the method returns early, so settingsPermissionResult gets no new
        // outcome and anything waiting on it gets no value.
        if (result == null) {
            this.host.getLogger().error("request settings permission, but null result return");
            return;
        }
        // -1 is the "OK" result code
        if (result.getResultCode() == -1) {
            this.host.getLogger().info("request settings permission, OK");
            cacheStore = this.host.settingsPermissionResult;
            outcome = new Outcome.Success<>(Boolean.TRUE);
        } else {
            this.host.getLogger().error(
                    new StringBuilder("request settings permission, error (").append(result.getResultCode()).append(')').toString());
            cacheStore = this.host.settingsPermissionResult;
            outcome = new Outcome.Success<>(Boolean.FALSE);
        }
        // Both branches write to the same holder and differ only in the Boolean; for example, code
        // 0 is logged as "error (0)" and stores false.
        cacheStore.setValue(outcome);
    }
}
