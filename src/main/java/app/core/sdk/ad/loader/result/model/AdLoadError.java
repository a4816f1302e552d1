package app.core.sdk.ad.loader.result.model;

/**
 * Which ad a result is about.
 */
public final class AdLoadError {

    public final String adName;

    public AdLoadError(String adName) {
        this.adName = adName;
    }

    @Override
    public String toString() {
        return "AdLoadError(adName=" + adName + ")";
    }
}
