package sdk.internal.core.module.update.app;

import android.app.Activity;
import android.app.AlertDialog;

import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.CoreNative;

/**
 * Offers the update when its version differs from the app's: a dialog whose confirm button downloads
 * and installs the package.
 */
public final class UpdateCheckTask implements Runnable {
    public final UpdateManager manager;
    public final boolean prompt;
    public final Activity activity;
    public final UpdateInfo info;

    public UpdateCheckTask(UpdateManager manager, boolean prompt, Activity activity, UpdateInfo info) {
        this.manager = manager;
        this.prompt = prompt;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void run() {
        if (info.version.equals(Utils.get_app_ver()) || activity.isFinishing()) {
            return;
        }
        if (!prompt) {
            CoreNative.downloadApp(info.url);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("\u53d1\u73b0\u65b0\u7248\u672c " + info.version)
                .setPositiveButton("\u66f4\u65b0", (dialog, which) -> CoreNative.downloadApp(info.url))
                .setNegativeButton("\u53d6\u6d88", null)
                .show();
    }
}
