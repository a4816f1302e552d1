package ad.agent;

import ad.data.AdItem;
import ads.video.NativeAdEntry;

/** The union plaque video's open in QpayAdapter: its show, click and close go to adParam. */
public class VideoAdEvents implements NativeAdEntry.VideoEventListener {
    public final AdItem adParam;

    public VideoAdEvents(AdItem adParam) {
        this.adParam = adParam;
    }
}
