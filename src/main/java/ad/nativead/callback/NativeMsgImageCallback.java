/*
 * Shows a loaded bitmap as the message view's icon, and hides the icon view when the load fails.
 */
package ad.nativead.callback;

import android.graphics.Bitmap;
import android.view.View;

import com.brilavan.ad.nat.NativeMsgView;

import app.image.ImageLoader;

public class NativeMsgImageCallback implements ImageLoader.ImageLoadCallback {
    public final NativeMsgView msgView;

    public NativeMsgImageCallback(NativeMsgView nativeMsgView) {
        this.msgView = nativeMsgView;
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        this.msgView.iconView.setImageBitmap(bitmap);
    }

    @Override
    public void onError(String url, String error) {
        this.msgView.iconView.setVisibility(View.GONE);
    }
}
