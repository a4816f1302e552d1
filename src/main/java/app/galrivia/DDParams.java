/*
 * Immutable settings bundle holding two flags for debug and foreground keeping, a daemon-activity
 * flag, a WallpaperRes and three Callable suppliers. Its constructor fills masked-out arguments
 * with defaults and then checks that the object arguments are non-null. Equality, hashing and the
 * string form all cover the same seven fields. Two bundles are therefore equal only when every
 * flag matches and each supplier is equal by its own equals method.
 */
package app.galrivia;

import com.base.foundation.lib.util.log.AppLogger;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class DDParams {
    public final boolean debug;
    public final WallpaperRes wallpaperRes;
    public final Callable<Class<?>> mainActivityClass;
    public final Callable<AppLogger> log;
    public final boolean useDaemonActivity;
    public final boolean fgKeep;
    public final Callable<String> dkName;

    /**
     * Each set bit of {@code defaultsMask} replaces the matching argument with its default value.
     */
    public DDParams(boolean debug, WallpaperRes wallpaperRes, Callable mainActivityEnterPointClass, Callable log,
            boolean useDaemonActivity, boolean fgKeep, Callable dk, int defaultsMask) {
        // Bits 1, 8, 16, 32 and 64 have defaults, while bits 2 and 4 have none, so wallpaperRes
        // and the main-activity supplier must always be passed. For example, mask 72 (8 + 64)
        // keeps debug as given but swaps in the default logger supplier and the "qq" supplier.
        if ((defaultsMask & 1) != 0) {
            debug = false;
        }

        Callable logCallable;
        if ((defaultsMask & 8) != 0) {
            logCallable = ActivityClassCallable.INSTANCE;
        } else {
            logCallable = log;
        }

        if ((defaultsMask & 16) != 0) {
            useDaemonActivity = false;
        }

        if ((defaultsMask & 32) != 0) {
            fgKeep = false;
        }

        if ((defaultsMask & 64) != 0) {
            dk = ConstantQqCallable.INSTANCE;
        }

        // The null checks run after the defaults are applied, so a null log or dk is accepted when
        // its bit is set, and any other null here throws.
        Intrinsics.checkNotNullParameter(wallpaperRes, "wallpaperRes");
        Intrinsics.checkNotNullParameter(mainActivityEnterPointClass, "mainActivityEnterPointClass");
        Intrinsics.checkNotNullParameter(logCallable, "log");
        Intrinsics.checkNotNullParameter(dk, "dk");
        this.debug = debug;
        this.wallpaperRes = wallpaperRes;
        this.mainActivityClass = mainActivityEnterPointClass;
        this.log = logCallable;
        this.useDaemonActivity = useDaemonActivity;
        this.fgKeep = fgKeep;
        this.dkName = dk;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DDParams) {
                DDParams that = (DDParams) other;
                // The suppliers are compared as objects, not by the values their call methods
                // would return.
                if (this.debug == that.debug && Intrinsics.areEqual(this.wallpaperRes, that.wallpaperRes) && Intrinsics.areEqual(this.mainActivityClass, that.mainActivityClass) && Intrinsics.areEqual(this.log, that.log) && this.useDaemonActivity == that.useDaemonActivity && this.fgKeep == that.fgKeep && Intrinsics.areEqual(this.dkName, that.dkName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals with multiplier 31. For example, debug
        // true with every other part 0 gives 1*31^6.
        int result = (this.debug ? 1 : 0) * 31;
        WallpaperRes res = this.wallpaperRes;
        result = (result + (res != null ? res.hashCode() : 0)) * 31;
        Callable mainActivity = this.mainActivityClass;
        result = (result + (mainActivity != null ? mainActivity.hashCode() : 0)) * 31;
        Callable logCallable = this.log;
        result = (result + (logCallable != null ? logCallable.hashCode() : 0)) * 31;
        result = (result + (this.useDaemonActivity ? 1 : 0)) * 31;
        result = (result + (this.fgKeep ? 1 : 0)) * 31;
        Callable dk = this.dkName;
        return result + (dk != null ? dk.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DDParams(debug=");
        builder.append(this.debug);
        builder.append(", wallpaperRes=");
        builder.append(this.wallpaperRes);
        // The labels use the constructor parameter names, so the output reads
        // mainActivityEnterPointClass and dk rather than the field names.
        builder.append(", mainActivityEnterPointClass=");
        builder.append(this.mainActivityClass);
        builder.append(", log=");
        builder.append(this.log);
        builder.append(", useDaemonActivity=");
        builder.append(this.useDaemonActivity);
        builder.append(", fgKeep=");
        builder.append(this.fgKeep);
        builder.append(", dk=");
        builder.append(this.dkName);
        builder.append(")");
        return builder.toString();
    }
}
