/*
 * Shows a loaded bitmap in the banner's large image view, and hides that view when loading fails,
 * so a failed banner image leaves no empty space.
 */
package ad.nativead.callback;

import android.graphics.Bitmap;
import android.view.View;

import com.brilavan.ad.nat.MixNativeBannerView;

import app.image.ImageLoader;

public class BannerImageCallback2 implements ImageLoader.LoadListener {
    public final MixNativeBannerView banner;

    public BannerImageCallback2(MixNativeBannerView mixNativeBannerView) {
        this.banner = mixNativeBannerView;
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        // The banner field is final and set in the constructor, so the bitmap always lands in the
        // view this callback was created for.
        this.banner.bigImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onError(String url, String error) {
        this.banner.bigImageView.setVisibility(View.GONE);
    }
}
