/*
 * Keeps native express ad views and their frame containers keyed by ad item id. It converts dp to
 * pixels with the app's display density and tears both down when an item closes.
 */
package ad.agent;

import ad.data.AdItem;
import ad.data.AppContext;
import base.support.ad.view.utils.AdViewUtils;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressADView;

public class ExpressAdManager {
	public SparseArray<NativeExpressADView> expressViews;
	public SparseArray<FrameLayout> containers;

	public ExpressAdManager() {
		new SparseArray<>();
		expressViews = new SparseArray<>();
		new SparseArray<>();
		new SparseArray<>();
		containers = new SparseArray<>();
	}

	/**
	 * Adds 0.5 before truncating so the result rounds to the nearest pixel: 10 dp at density 2.75
	 * gives 27.5 + 0.5 = 28.
	 */
	public final int dpToPx(float dp) {
		float density = AppContext.getInstance().context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}

	/**
	 * The view is destroyed only if one is stored, but the container removal and the release of
	 * the item run either way.
	 */
	public void destroyAd(AdItem callback) {
		NativeExpressADView view = expressViews.get(callback.getId());
		if(view != null) {
			view.destroy();
			expressViews.remove(callback.getId());
		}
		AdViewUtils.removeView(containers.get(callback.getId()));
		containers.remove(callback.getId());
		callback.release();
	}

	public void closeMsg(AdItem callback) {
		destroyAd(callback);
	}
}
