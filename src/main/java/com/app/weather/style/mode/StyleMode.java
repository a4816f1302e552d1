package com.app.weather.style.mode;

/**
 * How the screens are styled: the library's default style, or the app's own.
 */
public enum StyleMode {
    DEFAULT,
    CUSTOM
}
