/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings uses): an ad's app download: the ad id and the app's package. */
package app.download.ad.model;

public class AdDownloadModel {
    public long id;
    public String packageName;

    public long getId() {
        return id;
    }
}
