package app.core.sdk.ad.loader.result.model;

import app.core.stats.scenario.ScenarioMapping;

/**
 * Which ad a result is about, with the show's settings: the load timeout in ms (0 or less: the
 * ad type's configured one) and the extra render settings handed to the show.
 */
public final class AdLoadError {

    public final String adName;

    public long timeout;

    public ScenarioMapping extra;

    public AdLoadError(String adName) {
        this.adName = adName;
    }

    @Override
    public String toString() {
        return "AdLoadError(adName=" + adName + ", timeout=" + timeout + ")";
    }
}
