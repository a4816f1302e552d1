/*
 * Bundles the view cache, a native picture ad view and its ad data; PictureClickListener reads
 * these fields to detach, release and uncache the ad.
 */
package ad.nativead.callback;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeMsgWithMainPicture;

public class PictureDismissCallback implements NativeMsgWithMainPicture.ClickCloseListener {
	public final NativeViewCache container;
	public final NativeMsgWithMainPicture picture;
	public final NativeData data;

	public PictureDismissCallback(NativeViewCache container, NativeMsgWithMainPicture picture, NativeData data) {
		this.container = container;
		this.picture = picture;
		this.data = data;
	}

}
