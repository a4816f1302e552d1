/*
 * Computes the auto-finish condition for AdActivityTracker: true only when RomUtils.isOppo reports
 * true and the device runs API level 27 or higher.
 */
package app.autosize.compat;

import android.os.Build;

import app.rom.RomUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkVersionCheck extends Lambda<Boolean> implements Function0<Boolean> {

    public static final SdkVersionCheck INSTANCE = new SdkVersionCheck();

    public SdkVersionCheck() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(RomUtils.isOppo() && Build.VERSION.SDK_INT >= 27);
    }
}
