/*
 * Handles the result of showing the post-clean ad. Each AdResult passed to accept is logged under
 * the fragment's log tag. For status ordinals 3 and 4 it also dispatches a named event that
 * carries the fragment's config source. Any other status is only logged.
 */
package app.ads.cleanafter;

import app.boot.EventDispatcher;
import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.result.AdResult;
import app.process.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AdResultListener<T> implements ResultCallback {

	/**
	 * Used only to reach the view model, whose config source goes with each dispatched event; set
	 * once in the constructor.
	 */
	public final CleanAfterAdFragment fragment;

	@Override
	public void accept(Object obj) {
		final AdResult adResult = (AdResult)obj;

		Intrinsics.checkNotNullParameter(adResult, "adResult");


		final AppLogger logger = AppLogger.instance;

		final String tag = CleanAfterAdFragment.logTag;

		// Each byte is XOR-chained to the one before it; the first one uses a fixed key.
		final byte[] prefix = {54, 94, 49, 70, 7, 99, 67, 34, 70, 20, 113, 2, 119, 27, 111};
		// The loop runs from the end down to index 1 so each byte is XORed with its neighbour's
		// still-unchanged value; a forward pass would XOR against bytes already altered.
		for (int i = prefix.length - 1; i >= 1; i--) {
			prefix[i] ^= prefix[i - 1];
		}
		prefix[0] ^= (byte) 69;

		logger.info(tag, new String(prefix, kotlin.text.Charsets.UTF_8) + ':' + adResult);


		final String action;
		// Only ordinals 3 and 4 pick an event name; every other status returns here after the log
		// line, so nothing is dispatched.
		switch(adResult.status.ordinal()) {
			case 3: {

				final byte[] bytes = {-126, -35, -83, -62, -78, -57, -73, -24, -114, -5, -107, -10, -126, -21, -124, -22, -75, -39, -68, -54, -81, -61, -100, -3, -103, -58, -75, -35, -78, -59};
				for (int i = bytes.length - 1; i >= 1; i--) {
					bytes[i] ^= bytes[i - 1];
				}
				bytes[0] ^= (byte) 192;

				action = new String(bytes, kotlin.text.Charsets.UTF_8);
			}
			break;
			case 4: {

				final byte[] bytes = {-21, -76, -60, -85, -37, -82, -34, -127, -25, -110, -4, -97, -21, -126, -19, -125, -36, -80, -43, -93, -58, -86, -11, -108, -16, -81, -52, -96, -55, -86, -63};
				for (int i = bytes.length - 1; i >= 1; i--) {
					bytes[i] ^= bytes[i - 1];
				}
				bytes[0] ^= (byte) 169;

				action = new String(bytes, kotlin.text.Charsets.UTF_8);
			}
			break;
			default:
				return;
		}

		// The view model lives in the activity, so this lookup still works if the result arrives
		// after the fragment's view is gone, as long as the fragment was attached once.
		EventDispatcher.dispatch(action, fragment.getViewModel().getConfig().source);
	}

	public AdResultListener(final CleanAfterAdFragment fragment) {
		this.fragment = fragment;
	}
}
