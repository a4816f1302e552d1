/*
 * Click listener that closes a native picture ad by removing it from its parent, then releasing
 * and uncaching its ad data through the picture's close listener.
 */
package ad.nativead.callback;

import android.view.View;

import com.brilavan.ad.nat.NativeMsgWithMainPicture;

import base.support.ad.view.utils.AdViewUtils;

public class PictureClickListener implements View.OnClickListener {

	public final NativeMsgWithMainPicture picture;

	public PictureClickListener(NativeMsgWithMainPicture picture) {
		this.picture = picture;
	}

	@Override
	public void onClick(View v) {
		AdViewUtils.removeFromParent(picture);

		NativeMsgWithMainPicture.ClickCloseListener closeListener = picture.closeListener;
		if (closeListener != null) {
			// Requires any set close listener to be a PictureDismissCallback, whose cache, picture
			// and data fields drive the cleanup.
			PictureDismissCallback callback = (PictureDismissCallback) closeListener;
			AdViewUtils.removeFromParent(callback.picture);
			callback.data.mADParam.release();
			callback.container.viewGroups.remove(callback.data.mADParam);
		}
	}
}
