/*
 * Opens the wireless settings screen through the generic WIRELESS_SETTINGS action rather than a
 * named class, so the system picks the handling activity; it returns whether the host started it
 * without throwing.
 */
package app.hotspot.share.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class WirelessSettingsOpener implements SettingsHost.Opener {
    public final SettingsHost host;

    @Override
    public boolean open(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        boolean opened;
        try {
            host.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
            opened = true;
        } catch (Exception e) {
            // A failed start yields false instead of an exception reaching the caller.
            opened = false;
        }

        return opened;
    }

    public WirelessSettingsOpener(SettingsHost host) {
        this.host = host;
    }
}
