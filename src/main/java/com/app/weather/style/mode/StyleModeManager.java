package com.app.weather.style.mode;

/**
 * Holds the style mode the app chose; it starts as the default style.
 */
public final class StyleModeManager {

    public static volatile StyleMode mode = StyleMode.DEFAULT;

    private StyleModeManager() {
    }

    public static void setMode(StyleMode styleMode) {
        mode = styleMode;
    }
}
