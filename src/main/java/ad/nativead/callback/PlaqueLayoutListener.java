/*
 * Sizes the landscape plaque dialog to the media width plus horizontal padding, with a minimum of
 * 9/10 of the container height. It meets that minimum by widening the media layout and resetting
 * its ratio.
 */
package ad.nativead.callback;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.brilavan.ad.nat.RatioFrameLayout;

public class PlaqueLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final NativePlaqueView2 plaque;
	public final RatioFrameLayout mediaLayout;
	public final View dialogView;
	public final FrameLayout reLayout;

	public PlaqueLayoutListener(NativePlaqueView2 plaque, RatioFrameLayout mediaLayout, View dialogView, FrameLayout reLayout) {
		this.plaque = plaque;
		this.mediaLayout = mediaLayout;
		this.dialogView = dialogView;
		this.reLayout = reLayout;
	}

	@Override
	public void onGlobalLayout() {
		// On the third pass (counter 2) the listener removes itself but still applies the sizing
		// this time.
		if (plaque.layoutRetries > 1) {
			RatioFrameLayout mediaLayout = this.mediaLayout;
			ViewTreeObserver vto = mediaLayout.getViewTreeObserver();
			vto.removeOnGlobalLayoutListener(this);
		}
		ViewGroup.LayoutParams lp = dialogView.getLayoutParams();
		if (lp != null) {
			int paddingLeft = dialogView.getPaddingLeft();
			int paddingRight = dialogView.getPaddingRight();
			// For example, container height 600 gives minWidth 540. Media width 400 plus padding
			// 20+20 gives 440, so the media becomes 500 wide with ratio 500/600 ≈ 0.83, and the
			// dialog becomes 540 wide.
			int dialogWidth = mediaLayout.getWidth() + paddingLeft + paddingRight;
			// 对话框宽度至少为容器高度的 9/10
			int minWidth = reLayout.getHeight() * 9 / 10;
			if (dialogWidth < minWidth) {
				dialogWidth = minWidth;
				ViewGroup.LayoutParams ll = mediaLayout.getLayoutParams();
				int w = minWidth - paddingLeft - paddingRight;
				ll.width = w;
				mediaLayout.setRatio(w / (float) reLayout.getHeight());
				mediaLayout.setLayoutParams(ll);
			}
			lp.width = dialogWidth;
			dialogView.setLayoutParams(lp);
		}
		++plaque.layoutRetries;
	}
}
