/*
 * Launches the system screen that manages this app's write-settings permission. run builds a
 * MANAGE_WRITE_SETTINGS intent whose data URI is "package:" followed by the application's package
 * name, then hands it to the result launcher, which delivers the outcome to the callback it was
 * registered with.
 */
package app.hotspot.share.ui;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.common.util.text.StringUtils;
import androidx.activity.result.ActivityResultLauncher;

public final class WriteSettingsLauncher implements Runnable {
    public final Application application;
    public final ActivityResultLauncher callback;

    @Override
    public final void run() {
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse(StringUtils.newBuilder("package:").append(this.application.getPackageName()).toString()));
        // A null options argument launches with default activity options.
        this.callback.launch(intent, null);
    }

    public WriteSettingsLauncher(Application application, ActivityResultLauncher callback) {
        this.application = application;
        this.callback = callback;
    }
}
