package app.ad.container;

import app.ad.data.AdData;
import com.app.apiimpl.ad.manager.render.AbstractRender;
import app.view.LoadedAd;
import kotlin.jvm.internal.Intrinsics;

public final class AdItem extends AbstractRender {
    public final AdData adData;
    public final int priority;
    public final LoadedAd config;

    public AdItem(AdData adData, LoadedAd config) {
        super();
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.adData = adData;
        this.config = config;
        // An item without a LoadedAd gets priority 0, so a cached item with a positive priority
        // beats it.
        this.priority = config == null ? 0 : config.getPriority();
    }

}
