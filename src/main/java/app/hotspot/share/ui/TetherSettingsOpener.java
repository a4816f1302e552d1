/*
 * Opens the tethering screen through the explicit TetherSettings class name in the settings
 * package, returning true once the host starts the intent and false when starting throws.
 */
package app.hotspot.share.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class TetherSettingsOpener implements SettingsHost.Opener {
    public final SettingsHost host;

    @Override
    public boolean open(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent();
        intent.setClassName("com.android.settings", "com.android.settings.TetherSettings");
        try {
            this.host.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public TetherSettingsOpener(SettingsHost host) {
        this.host = host;
    }
}
