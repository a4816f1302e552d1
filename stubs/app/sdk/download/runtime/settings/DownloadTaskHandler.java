/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadTaskManager uses): a task handler, what a download request, its monitors and
 * settings are bound to. It keeps them; the engine that would run the download is not rebuilt. */
package app.sdk.download.runtime.settings;

import android.content.Context;

import app.download.settings.DownloadRecord;
import app.download.settings.DownloadTaskOperations;
import app.sdk.download.api.config.listener.DownloadEventHandler;
import app.sdk.download.api.config.listener.DownloadStateListener;
import app.sdk.download.api.config.model.AdLoadError;
import app.sdk.download.api.config.model.ClickMonitor;
import app.sdk.download.api.config.model.DownloadRequest;
import app.sdk.download.api.config.model.TaskCallback;

public class DownloadTaskHandler extends DownloadRecord implements DownloadTaskOperations {
    public Context context;
    public DownloadRequest request;
    public long id;
    public AdLoadError adLoadError;
    public TaskCallback taskCallback;
    public DownloadStateListener stateListener;
    public DownloadEventHandler eventHandler;
    public int type;
    public boolean bound;

    @Override
    public DownloadTaskOperations withContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public DownloadTaskOperations withMonitor(int id, ClickMonitor monitor) {
        if (monitor != null) {
            listenerMap.put(id, monitor);
        }
        return this;
    }

    @Override
    public DownloadTaskOperations withRequest(DownloadRequest request) {
        this.request = request;
        return this;
    }

    @Override
    public DownloadTaskOperations withId(long id) {
        this.id = id;
        return this;
    }

    @Override
    public DownloadTaskOperations withAdLoadError(AdLoadError adLoadError) {
        this.adLoadError = adLoadError;
        return this;
    }

    @Override
    public DownloadTaskOperations withTaskCallback(TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
        return this;
    }

    @Override
    public DownloadTaskOperations withStateListener(DownloadStateListener stateListener) {
        this.stateListener = stateListener;
        return this;
    }

    @Override
    public DownloadTaskOperations withEventHandler(DownloadEventHandler eventHandler) {
        this.eventHandler = eventHandler;
        return this;
    }

    @Override
    public void apply(int type) {
        this.type = type;
    }

    @Override
    public void bind() {
        bound = true;
    }
}
