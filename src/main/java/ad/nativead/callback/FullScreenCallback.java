/*
 * Bundles the view cache, a full-screen native ad view and its ad data as the close callback for
 * that full-screen view.
 */
package ad.nativead.callback;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeFullScreenView;

public class FullScreenCallback implements NativeFullScreenView.ClickCloseCallback {
	public final NativeViewCache container;
	public final NativeFullScreenView fullScreenView;
	public final NativeData data;

	public FullScreenCallback(NativeViewCache container, NativeFullScreenView view, NativeData data) {
		this.container = container;
		this.fullScreenView = view;
		this.data = data;
	}

}
