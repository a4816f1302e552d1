package com.adlib.status.ext;

import app.ad.container.AdStatus;
import app.ad.display.AdStatusListener;

/** Tells a queued ad of a status; the mask's bit 2 leaves the description empty. */
public final class ViewClickBinder {
    public static void notifyStatusDefault(AdStatusListener listener, AdStatus status, String desc, int mask, Object marker) {
        listener.notifyStatus(status, (mask & 2) != 0 || desc == null ? "" : desc);
    }
}
