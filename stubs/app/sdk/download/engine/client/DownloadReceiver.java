/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the receiver the bootstrap registers for network, package
 * and media broadcasts; the stand-in engine has no download to resume on them. */
package app.sdk.download.engine.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
