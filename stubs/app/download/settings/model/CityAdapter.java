/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): the ads' download models by ad id; a (re)load keeps the
 * request's ad. */
package app.download.settings.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.ad.request.AdRequest;

public final class CityAdapter {
    public static final CityAdapter instance = new CityAdapter();
    public final Loader loader = new Loader();

    public static final class Loader {
        private final Map<Long, ModelBox> models = new ConcurrentHashMap<>();

        public void load(AdRequest request) {
            ModelBox box = new ModelBox();
            box.adInfo = request.adInfo;
            box.slot = request.slot;
            box.source = request.source;
            models.put(request.adInfo.getId(), box);
        }

        public ModelBox getModel(long adId) {
            ModelBox box = models.get(adId);
            return box != null ? box : new ModelBox();
        }
    }
}
