/*
 * Declares a chainable setup contract for an ad request. Each setter that takes a collaborator
 * returns the builder, so calls can be chained before start. The remaining methods toggle, release
 * or query the built object.
 */
package app.download.settings;

import android.content.Context;

import app.download.api.config.ReportPayload;
import app.download.api.config.WifiApToggler;
import app.download.api.model.ClickMonitor;
import app.download.api.model.DownloadAgent;
import app.download.api.model.EventNotifier;
import app.download.api.model.LoadErrorHandler;

public interface AdRequestBuilder {

    void setEnabled(boolean enabled);

    void release();

    boolean isReady();

    long getDelay();

    boolean hasFlag(int flag);

    void setMode(int mode);

    void start();

    AdRequestBuilder setContext(Context context);

    AdRequestBuilder setAgent(DownloadAgent agent);

    AdRequestBuilder setPayload(ReportPayload payload);

    AdRequestBuilder setTimeout(long timeoutMs);

    AdRequestBuilder setNotifier(EventNotifier notifier);

    AdRequestBuilder setToggler(WifiApToggler toggler);

    AdRequestBuilder setErrorHandler(LoadErrorHandler errorHandler);

    /**
     * Unlike the other setters, this one also takes an ad id alongside the monitor.
     */
    AdRequestBuilder setMonitor(int adId, ClickMonitor monitor);

}
