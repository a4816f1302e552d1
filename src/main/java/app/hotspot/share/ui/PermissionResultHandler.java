/*
 * Receives the result of a settings-permission request and turns it into a Boolean outcome stored
 * in the host's settingsPermissionResult holder through ooO0O0OO. A result code of -1 stores true
 * and any other code stores false, and both cases are logged. A null result is only logged and
 * stores nothing.
 */
package app.hotspot.share.ui;

import app.result.state.Outcome;

import o00oo0o0.O000000O.oO0O00oo;
import o00oo0o0.o0oOoO0o.o00oo0OO.o0oOooO;

public final class PermissionResultHandler implements o0oOooO {
    public final PermissionRequester host;

    public PermissionResultHandler(PermissionRequester this_) {
        this.host = this_;
    }

    @Override
    public void o0oOoO0o(Object value) {
        Outcome<Boolean> outcome;
        oO0O00oo cacheStore;
        o00oo0o0.o0oOoO0o.o00oo0OO.o0oOoO0o result =
                (o00oo0o0.o0oOoO0o.o00oo0OO.o0oOoO0o) value;
        // On a null result the method returns early, so settingsPermissionResult gets no new
        // outcome and anything waiting on it gets no value.
        if (result == null) {
            this.host.getLogger().error("request settings permission, but null result return");
            return;
        }
        // -1 is the "OK" result code
        if (result.o0OoO0OO == -1) {
            this.host.getLogger().info("request settings permission, OK");
            cacheStore = this.host.settingsPermissionResult;
            outcome = new Outcome<>(Boolean.TRUE);
        } else {
            this.host.getLogger().error(
                    new StringBuilder("request settings permission, error (").append(result.o0OoO0OO).append(')').toString());
            cacheStore = this.host.settingsPermissionResult;
            outcome = new Outcome<>(Boolean.FALSE);
        }
        // Both branches write to the same holder and differ only in the Boolean; for example, code
        // 0 is logged as "error (0)" and stores false.
        cacheStore.ooO0O0OO(outcome);
    }
}
