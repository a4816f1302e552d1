package app.security.impl;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

import app.init.lifecycle.AppComponentHolder;

/**
 * The device's Wi-Fi: the current connection and the last scan's access points, from the
 * platform's WifiManager.
 */
public final class WifiClient {

    /** The running application's Wi-Fi service, looked up on each call. */
    private WifiManager wifiManager() {
        return (WifiManager) AppComponentHolder.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public WifiInfo getConnectInfo() {
        return wifiManager().getConnectionInfo();
    }

    public List<ScanResult> getScanResults() {
        return wifiManager().getScanResults();
    }
}
