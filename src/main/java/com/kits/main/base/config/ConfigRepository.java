package com.kits.main.base.config;

/**
 * Holds the app's remote config once one is loaded; until then getConfig gives null and every
 * switch reads as off.
 */
public final class ConfigRepository {

    public static volatile AppConfig config;

    private ConfigRepository() {
    }

    public static AppConfig getConfig() {
        return config;
    }

    public static final class AppConfig {
        public Switches switches;
    }

    public static final class Switches {
        /** "1" shows the tab of type 200. */
        public String tabSwitch;
    }
}
