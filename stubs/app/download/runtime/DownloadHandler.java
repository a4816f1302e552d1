/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): the handler a task's status messages are sent to. */
package app.download.runtime;

import android.os.Handler;
import android.os.Message;

public class DownloadHandler extends Handler {
    public interface Callback {
        void handleMessage(Message msg);
    }
}
