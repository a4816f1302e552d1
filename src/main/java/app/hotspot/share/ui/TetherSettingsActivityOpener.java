/*
 * Tries to open the system tethering screen by naming the settings app's TetherSettingsActivity
 * class explicitly. It starts the intent through the host and reports true if the start call
 * returned, false if it threw.
 */
package app.hotspot.share.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class TetherSettingsActivityOpener implements SettingsHost.Opener {
    public final SettingsHost host;

    @Override
    public boolean open(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent();
        intent.setClassName("com.android.settings", "com.android.settings.Settings$TetherSettingsActivity");
        boolean opened;
        try {
            this.host.startActivity(intent);
            opened = true;
        } catch (Exception e) {
            opened = false;
        }

        return opened;
    }

    public TetherSettingsActivityOpener(SettingsHost host) {
        this.host = host;
    }
}
