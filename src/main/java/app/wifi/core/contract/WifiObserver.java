/*
 * Contract for two Kotlin suspend calls: one completes with a list of WifiInfo entries, the other
 * with a ConnectInfo.
 */
package app.wifi.core.contract;

import app.network.manager.ConnectInfo;
import app.network.manager.WifiInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface WifiObserver {
    Object observeScanResults(Continuation<? super List<WifiInfo>> $completion);
    Object observeState(Continuation<? super ConnectInfo> $completion);
}
