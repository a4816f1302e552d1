package app.wifi.core.contract;

import o00oo0o0.oO0oOo.o0OOO0oO.OOO0000;

import app.scenes.model.WifiDevice;

import kotlin.coroutines.Continuation;

public interface WifiConnector {
    /**
     * Kotlin suspend form: the Boolean outcome arrives through $completion.
     */
    Object connect(String ssid, OOO0000<WifiDevice> device, Continuation<? super Boolean> $completion);
}
