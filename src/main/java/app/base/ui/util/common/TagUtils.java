package app.base.ui.util.common;

import app.init.lifecycle.AppComponentHolder;

/**
 * The prefix of the app's fragment tags: the application's package name.
 */
public final class TagUtils {

    private TagUtils() {
    }

    public static String tagPrefix() {
        return AppComponentHolder.getApplication().getPackageName();
    }
}
