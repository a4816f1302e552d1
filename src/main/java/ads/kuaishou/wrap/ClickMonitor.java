/*
 * Sets up the Kuaishou ad SDK for the process, with an atomic flag so that only one caller at a
 * time runs the SDK setup. A call made while the flag is set does nothing. If setup throws, the
 * error is logged and the flag is cleared, so a later call can try again. On success the SDK
 * version is logged.
 */
package ads.kuaishou.wrap;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import app.boot.AppLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 快手初始化
 */

public final class ClickMonitor {

    /**
     * Set by whichever caller wins compareAndSet(false, true), before the SDK call runs, so
     * concurrent callers skip the setup. Cleared only in the catch block.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final void init(Context context, String appId, boolean debug) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appId, "appId");
        if (initialized.compareAndSet(false, true)) {
            // The SDK is given the application context instead of the context the caller passed
            // in.
            Context appCtx = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appCtx, "context.applicationContext");
            try {
                KsAdSDK.init(
                        appCtx, new SdkConfig.Builder()
                                .appId(appId)
                                .showNotification(true)
                                .debug(debug)
                                .build()
                );
                AppLogger.ScopedLogger log = AppLogger.scoped("kuaishou");
                Intrinsics.checkNotNullExpressionValue(log, "VLog.scoped(\"kuaishou\")");
                log.info("ks-sdk: " + KsAdSDK.getSDKVersion());
            } catch (Exception exc) {
                AppLogger.ScopedLogger log = AppLogger.scoped("kuaishou");
                Intrinsics.checkNotNullExpressionValue(log, "VLog.scoped(\"kuaishou\")");
                log.error(exc, "init error");
                // Clearing the flag after a failure lets the next init call retry instead of being
                // skipped forever.
                initialized.compareAndSet(true, false);
            }
        }
    }
}
