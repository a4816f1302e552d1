package com.stats.sdk.core;

import android.os.Process;
import android.os.SystemClock;

import io.reactivex.rxjava3.core.Single;

/**
 * When this process started, in wall-clock milliseconds: now less the time the process has run.
 * AppBoot.FeatureGate.get().value() is the boot time the alive ladder counts from.
 */
public final class AppBoot {
    private static final AppBoot INSTANCE = new AppBoot();

    private AppBoot() {
    }

    /** The boot time, for the console's rows. */
    public static Single<Long> getBootTime() {
        return Single.fromCallable(INSTANCE::value);
    }

    public Long value() {
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    }

    public static final class FeatureGate {
        private FeatureGate() {
        }

        public static AppBoot get() {
            return INSTANCE;
        }
    }
}
