/*
 * For each download event, looks up its DownloadModel and picks one of two routes. When delegate
 * launch is enabled for the model, the event goes through TTDelegateActivity first; otherwise it
 * goes straight to optimiseInstall. Both routes end in a ProceedCallback that completes the chain
 * callback, so the next interceptor runs only after optimiseInstall proceeds. optimiseInstall may
 * also register a foreground listener tied to the same continuation.
 */
package app.monitor.chain;

import android.content.Intent;
import android.os.Build;

import com.ss.android.downloadlib.activity.TTDelegateActivity;

import app.download.lib.api.common.app.state.AppStateHolder;
import app.download.lib.api.common.event.DownloadEvent;
import app.download.lib.api.common.log.Logger;
import app.download.lib.api.intercept.InterceptChain;
import app.download.lib.model.info.download.DownloadModel;
import app.download.lib.runtime.DownloadHelper;
import app.download.lib.runtime.callback.base.ProceedCallback;
import app.download.lib.runtime.install.CityItemClick;
import app.download.lib.runtime.install.ForegroundInstallListener;
import app.download.settings.DownloadConfig;
import app.download.lib.runtime.settings.model.CityAdapter;
import app.settings.download.util.ViewClickBinder;

public class DeepLinkInstallHandler implements InterceptChain.Interceptor {

    @Override
    public void intercept(final DownloadEvent req, final InterceptChain.Callback callback) {
        // Adapts the chain callback to ProceedCallback, so optimiseInstall and ContinueCallback
        // can signal completion.
        ProceedCallback callback2 = new ProceedCallback() {
            @Override
            public void proceed() {
                callback.onComplete();
            }
        };
        DownloadModel downloadModel = CityAdapter.Holder.instance.getModel(req);

        // On this branch the chain pauses until the stored ContinueCallback is invoked, which then
        // runs optimiseInstall. If the context is null, no activity starts and this handler never
        // advances the chain.
        if (downloadModel != null && ViewClickBinder.isDelegateLaunchEnabled(downloadModel)) {
            // 经 TTDelegateActivity 中转后再继续
            ContinueCallback continueCallback = new ContinueCallback(this, req, callback2);
            Intent intent = TTDelegateActivity.oO0O00O();
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", 9);
            // The continuation is handed over through a static field, so a later event overwrites
            // any earlier callback still stored there.
            TTDelegateActivity.ooO0O0OO = continueCallback;
            if (DownloadConfig.getContext() != null) {
                DownloadConfig.getContext().startActivity(intent);
            }

        } else {
            optimiseInstall(req, callback2);
        }
    }

    /**
     * Proceeds at once unless the optimisation is enabled for the model and
     * "app_link_opt_install_switch" is 1. For example, a switch value of 0 or a missing key, which
     * defaults to 0, proceeds immediately.
     */
    public final void optimiseInstall(DownloadEvent req, ProceedCallback callback) {
        DownloadModel downloadModel = CityAdapter.Holder.instance.getModel(req);
        boolean isTest = CityItemClick.isOptimiseEnabled(downloadModel);
        int resumeTime = ViewClickBinder.getSettings(downloadModel).optInt("app_link_opt_install_switch", 0);
        if (!isTest || resumeTime != 1) {
            callback.proceed();
            return;
        }
        ProceedCallback continueCallback = new ProceedCallback() {
            @Override
            public void proceed() {
                callback.proceed();
            }
        };

        AppStateHolder pordInstance = null;
        boolean isAppForeground = pordInstance.tracker.isForeground();
        // On API 29 and above, when the app is in the background, the background handling runs
        // first. Foreground state is then checked again to see whether that step changed it.
        if (Build.VERSION.SDK_INT >= 29 && !isAppForeground) {
            DownloadHelper.Utils.handleAppBackground();
        }
        boolean isAppForegroundSecond = pordInstance.tracker.isForeground();
        // Marks the model foregroundSwitched only when the state went from background to
        // foreground between the two checks.
        if (!isAppForeground && isAppForegroundSecond && downloadModel != null) {
            downloadModel.foregroundSwitched = true;
        }
        // Called whatever the foreground state. When the app is still in the background, the
        // listener added below receives this same continueCallback.
        continueCallback.proceed();
        Logger.debug("AppInstallOptimiseHelper", "AppInstallOptimiseHelper-->isAppForegroundSecond:::" + isAppForegroundSecond);
        if (!isAppForegroundSecond) {
            pordInstance.tracker.addForegroundListener(new ForegroundInstallListener(downloadModel, continueCallback));
        }
    }
}
