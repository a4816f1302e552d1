/*
 * Close listener for a native message view: on close it detaches the view, releases its ad item
 * and then removes that item from the cache's viewGroups.
 */
package ad.nativead.callback;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeMsgView;

import base.support.ad.view.utils.AdViewUtils;

public class ViewCloseListener implements NativeMsgView.ClickCloseListener {
	public final NativeViewCache container;
	public final NativeMsgView msgView;
	public final NativeData data;

	public ViewCloseListener(NativeViewCache container, NativeMsgView view, NativeData data) {
		this.container = container;
		this.msgView = view;
		this.data = data;
	}

	@Override
	public void onClose() {
		AdViewUtils.removeFromParent(msgView);
		data.mADParam.release();
		container.viewGroups.remove(data.mADParam);
	}

}
