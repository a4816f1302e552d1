/*
 * A DownloadEventDispatcher.Listener whose onEvent does nothing, for places that need a listener
 * but should not react to events.
 */
package app.download.settings;

import app.download.engine.DownloadEventDispatcher;
import app.download.engine.model.DownloadInfo;
import app.download.engine.network.RequestInfo;

public final class EmptyTrackerListener implements DownloadEventDispatcher.Listener {

    @Override
    public void onEvent(DownloadInfo type, RequestInfo mime, int id) {
    }
}
