package app.ads.core.config.preload;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ad.callback.ClickMonitor;
import app.ad.init.InitResult;
import app.channel.BuyChannelManager;
import app.channel.config.AdConfig;

/**
 * The ad settings the Application sets up: whether ads are on, the ad types in use, the load
 * timeout per type (ms), and the filters asked before an ad click is handled.
 */
public final class AdLoadError {

    public static final Companion Companion = new Companion();

    private static final AdLoadError instance = new AdLoadError();

    public boolean active;

    public final Set<String> types = new LinkedHashSet<>();

    public final Map<String, Long> timeouts = new LinkedHashMap<>();

    public final List<ClickMonitor<InitResult, Boolean>> adClickCallbackList = new ArrayList<>();

    /** Whether the load queues refill the ad cache on their own once they run empty. */
    public boolean isCache;

    /** The strategies, position names and ad types the load queues refill the cache for. */
    public final Set<String> cacheStrategies = new LinkedHashSet<>();

    public final Set<String> cacheNames = new LinkedHashSet<>();

    public final Set<String> cacheTypes = new LinkedHashSet<>();

    /** The channel's ad configuration (positions, strategies, sources), as the channel SDK loaded it; null before. */
    public AdConfig getConfig() {
        return BuyChannelManager.instance().adConfig;
    }

    public AdConfig getAdConfig() {
        return getConfig();
    }

    public void registerType(String type) {
        types.add(type);
    }

    public static final class Companion {

        public AdLoadError getInstance() {
            return instance;
        }
    }
}
