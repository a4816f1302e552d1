/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadTaskManager uses): what a task handler is set up and started with. */
package app.download.settings;

import android.content.Context;

import app.sdk.download.api.config.listener.DownloadEventHandler;
import app.sdk.download.api.config.listener.DownloadStateListener;
import app.sdk.download.api.config.model.AdLoadError;
import app.sdk.download.api.config.model.ClickMonitor;
import app.sdk.download.api.config.model.DownloadRequest;
import app.sdk.download.api.config.model.TaskCallback;

public interface DownloadTaskOperations {
    DownloadTaskOperations withContext(Context context);

    DownloadTaskOperations withMonitor(int id, ClickMonitor monitor);

    DownloadTaskOperations withRequest(DownloadRequest request);

    DownloadTaskOperations withId(long id);

    DownloadTaskOperations withAdLoadError(AdLoadError adLoadError);

    DownloadTaskOperations withTaskCallback(TaskCallback taskCallback);

    DownloadTaskOperations withStateListener(DownloadStateListener stateListener);

    DownloadTaskOperations withEventHandler(DownloadEventHandler eventHandler);

    void apply(int type);

    void bind();
}
