package app.core.ad.sdk.base.config;

import app.ads.core.config.preload.AdLoadError;
import app.channel.config.AdConfig;

/**
 * Looks up an ad position's configuration (its type, strategy and rate) in the channel's ad
 * configuration; null while the channel has none or the position is not in it.
 */
public final class AdConfigProvider {

    private static final AdConfigProvider instance = new AdConfigProvider();

    public static AdConfigProvider getInstance() {
        return instance;
    }

    public AdConfig.AdPosition getAdConfig(String position) {
        AdConfig config = AdLoadError.Companion.getInstance().getConfig();
        if (config == null) {
            return null;
        }
        for (AdConfig.AdPosition item : config.adPositions) {
            if (position.equals(item.name)) {
                return item;
            }
        }
        return null;
    }
}
