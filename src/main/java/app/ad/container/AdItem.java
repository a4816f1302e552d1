/*
 * Pairs an ad's data with its optional configuration and copies the configuration's priority for
 * ranking.
 */
package app.ad.container;

import app.ad.data.AdData;
import kotlin.jvm.internal.Intrinsics;

public final class AdItem {
    public final AdData adData;
    public final int priority;
    public final ad.data.AdItem config;

    public AdItem(AdData adData, ad.data.AdItem config) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.adData = adData;
        this.config = config;
        // Without a configuration the priority is 0, so such an item ranks below any configured
        // item with a positive priority.
        this.priority = config == null ? 0 : config.getPriority();
    }
}
