/*
 * Close listener for a native message view: on close it removes the view, releases its ad item and
 * drops that item from the shared view cache.
 */
package ad.nativead.callback;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeMsgView;

import base.support.ad.view.utils.AdViewUtils;

public class MsgViewDismissCallback implements NativeMsgView.ClickCloseListener {
	public final NativeViewCache container;
	public final NativeMsgView msgView;
	public final NativeData data;

	public MsgViewDismissCallback(NativeViewCache container, NativeMsgView view, NativeData data) {
		this.container = container;
		this.msgView = view;
		this.data = data;
	}

	@Override
	public void onClose() {
		// The view is detached before the ad item is released, and the item leaves the cache's
		// viewGroups last.
		AdViewUtils.removeFromParent(msgView);
		data.mADParam.release();
		container.viewGroups.remove(data.mADParam);
	}


}
