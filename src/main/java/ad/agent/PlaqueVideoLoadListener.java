package ad.agent;

import ad.data.AdItem;
import ad.text.StringUtils;
import ads.video.NativeAdEntry;

public class PlaqueVideoLoadListener implements NativeAdEntry.LoadListener{

    public final PlaqueVideoAgent host;
    public final AdItem callback;

    public PlaqueVideoLoadListener(PlaqueVideoAgent host, AdItem callback) {
        this.host = host;
        this.callback = callback;
    }

    /**
     * Reports onFail with an empty code and drops the entry stored under the item id from
     * host.nativeAds.
     */
    @Override
    public void onLoadFailed(String errorMsg) {
        StringUtils.logError("PlaqueVideo load failed,errorMsg:",errorMsg,"EvtevelNewAgent");
        callback.onFail("",errorMsg);
        host.nativeAds.remove(callback.getId());
    }
}
