/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings uses): the notices a download shows, as a toast. */
package app.download.api.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import app.download.ad.model.AdDownloadModel;

public interface DownloadNotifier {
    default void show(int type, Context context, AdDownloadModel model, String message, Drawable icon, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
