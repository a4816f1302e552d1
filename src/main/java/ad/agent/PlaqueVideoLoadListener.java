package ad.agent;

import ad.data.AdItem;
import app.common.util.text.StringUtils;
import ads.video.NativeAdEntry;

public class PlaqueVideoLoadListener implements NativeAdEntry.LoadCallback{

    public final AdViewCache host;
    public final AdItem adParam;

    public PlaqueVideoLoadListener(AdViewCache host, AdItem callback) {
        this.host = host;
        this.adParam = callback;
    }

    /**
     * Reports onFail with an empty code and drops the entry stored under the item id from
     * host.plaqueVideoMap.
     */
    public void onLoadFail(String errorMsg) {
        StringUtils.logError("PlaqueVideo load failed,errorMsg:",errorMsg,"EvtevelNewAgent");
        adParam.onFail("",errorMsg);
        host.plaqueVideoMap.remove(adParam.getId());
    }
}
