package com.base.lib.ui.common.helper;

import android.content.res.Resources;

/**
 * Sizes of the device's screen.
 */
public final class DisplayUtil {
    public static final DisplayUtil INSTANCE = new DisplayUtil();

    private DisplayUtil() {
    }

    public final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
