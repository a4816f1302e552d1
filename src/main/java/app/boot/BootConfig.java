package app.boot;

import app.channel.BuyChannelManager;

/** The start's switch: on once the channel SDK's configuration enables it. */
public final class BootConfig {
    private BootConfig() {
    }

    public static boolean isEnabled() {
        return BuyChannelManager.instance().enabled;
    }
}
