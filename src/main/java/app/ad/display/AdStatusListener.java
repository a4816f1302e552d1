/*
 * Lets a status source report status changes and expose the ad data concerned.
 */
package app.ad.display;

import app.ad.container.AdStatus;
import app.ad.data.AdData;

public interface AdStatusListener {

    void notifyStatus(AdStatus adStatus, String desc);

    AdData getAd();
}
