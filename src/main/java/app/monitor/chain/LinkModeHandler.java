/*
 * First interceptor in the chain. It copies the model's linkMode onto the event as the "link_mode"
 * extra when a model exists, then always completes synchronously so the next handler runs.
 */
package app.monitor.chain;

import app.download.lib.api.common.event.DownloadEvent;
import app.download.lib.api.intercept.InterceptChain;
import app.download.lib.model.info.download.DownloadModel;
import app.download.lib.runtime.settings.model.CityAdapter;

public class LinkModeHandler implements InterceptChain.Interceptor {

    @Override
    public void intercept(DownloadEvent req, InterceptChain.Callback callback) {
        //加入Link模式
        if(req != null) {
            DownloadModel downloadModel = CityAdapter.Holder.instance.getModel(req);
            if (downloadModel != null) {
                req.putExtra("link_mode", downloadModel.linkMode);
            }
        }

        callback.onComplete();
    }
}
