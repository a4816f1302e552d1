/*
 * Adapts an AdConfigStore to the ListenerBase.Listener interface, so the store receives error
 * payloads and cancel calls.
 */
package app.download.settings;

import app.download.api.callback.AdConfigStore;
import app.download.runtime.ListenerBase;

/**
 * Passes events on to the delegate, if one is set.
 */
public class ForwardingListener implements ListenerBase.Listener {

    /**
     * May be null, because the constructor stores it unchecked, so each callback tests it first.
     */
    public final AdConfigStore delegate;

    public ForwardingListener(DownloadTask downloadTask,
                              AdConfigStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(String payload) {
        if (delegate != null) {
            delegate.onError(payload);
        }
    }

    @Override
    public void onCancel() {
        if (delegate != null) {
            delegate.onCancel();
        }
    }


}
