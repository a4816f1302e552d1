/*
 * Holds one AdItem as an ExpressAdEntry event listener; the class declares no methods of its own.
 */
package ad.agent;

import ad.data.AdItem;
import ads.video.ExpressAdEntry;

public class AdRequestHolder implements ExpressAdEntry.AdEventListener {
    public final AdItem adParam;

    public AdRequestHolder(AdItem adRequest) {
        this.adParam = adRequest;
    }
}
