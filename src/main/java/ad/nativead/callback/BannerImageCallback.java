/*
 * Image-load listener for a native banner's small icon: a loaded bitmap goes into the banner's
 * iconView, and a load error hides that view.
 */
package ad.nativead.callback;

import android.graphics.Bitmap;
import android.view.View;

import com.brilavan.ad.nat.NativeBannerView;

import app.image.ImageLoader;

/**
 * 加载banner 中小图片回调
 */
public class BannerImageCallback implements ImageLoader.LoadListener {
	public final NativeBannerView banner;

	public BannerImageCallback(NativeBannerView banner) {
		this.banner = banner;
	}

	@Override
	public void onError(String key, String msg) {
		// GONE rather than INVISIBLE, so the missing icon takes up no layout space.
		banner.iconView.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(String key, Bitmap bitmap) {
		banner.iconView.setImageBitmap(bitmap);
	}

}
