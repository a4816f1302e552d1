/*
 * Contract for joining a network by ssid as a Kotlin suspend call that takes a WifiDevice consumer
 * and completes with a Boolean.
 */
package app.wifi.core.contract;

import androidx.core.util.Consumer;

import app.scenes.model.WifiDevice;

import kotlin.coroutines.Continuation;

public interface WifiConnector {
    Object connect(String ssid, Consumer<WifiDevice> device, Continuation<? super Boolean> $completion);
}
