/*
 * Fills a native ad's cover image from a PictureLoader result, showing the loaded bitmap from
 * o0oOooO and the ad data's own bitmap from o0oOoO0o.
 */
package ads.video;

import android.graphics.Bitmap;

import com.fenvirix.appunion.sdk.PictureLoader;

public class PictureBindListener implements PictureLoader.ooO00 {

    public final NativeAdEntry nativeAd;

    public PictureBindListener(NativeAdEntry nativeAdEntry) {
        this.nativeAd = nativeAdEntry;
    }

    @Override
    public void o0oOooO(Bitmap successUrl) {
        // A null bitmap here clears the cover rather than using the fallback.
        this.nativeAd.coverImage.setImageBitmap(successUrl);
    }

    @Override
    public void o0oOoO0o() {
        // The other callback falls back to adData.bitmap.
        this.nativeAd.coverImage.setImageBitmap(this.nativeAd.nativeData.bitmap);
    }

}
