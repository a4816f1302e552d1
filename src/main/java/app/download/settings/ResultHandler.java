package app.download.settings;

import java.util.Map;

import app.net.bandwidth.Callback2;

/** Receives the response headers a fetch found, or null when it found none. */
public interface ResultHandler extends Callback2 {
    void onResult(Map<String, String> headers);
}
