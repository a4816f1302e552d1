/*
 * Reacts to ad load statuses in the clean flow. Each status passed to accept is logged through the
 * view model's scoped logger. Ordinals 3 and 4 each dispatch an event that carries the view
 * model's flow path as a map. Ordinals 6 and 7 invoke the callback with true and dispatch nothing,
 * and other ordinals are only logged.
 */
package app.ads.state;

import app.boot.EventDispatcher;
import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.logging.VLog;
import kotlin.jvm.internal.Intrinsics;

public final class AdStatusListener<T> implements ResultCallback {

	public final CleanViewModel2 viewModel;

	/**
	 * Raw Function1 that is invoked only with Boolean.TRUE and only for ordinals 6 and 7, so it
	 * never receives false from here.
	 */
	public final kotlin.jvm.functions.Function1 callback;

	@Override
	public void accept(Object obj) {
		final AdLoadStatus adStatus = (AdLoadStatus) obj;

		Intrinsics.checkNotNullParameter(adStatus, "adStatus");

		final VLog.ScopedLogger logger = viewModel.scopedLog();

		// Each byte is XOR-chained to the one before it; the first one uses a fixed key.
		final byte[] prefix = {-99, -11, -102, -19, -82, -62, -89, -58, -88, -23, -115, -83, -52, -88, -5, -113, -18, -102, -17, -100};
		// Walking backward keeps each predecessor unchanged until its successor has used it; index
		// 0 then gets the constant.
		for (int i = prefix.length - 1; i >= 1; i--) {
			prefix[i] ^= prefix[i - 1];
		}
		prefix[0] ^= (byte) 238;

		// The status is appended after a ':' so the log line reads as the prefix followed by the
		// status.
		logger.log(new String(prefix, kotlin.text.Charsets.UTF_8) + ':' + adStatus);

		final String action;
		switch (adStatus.ordinal()) {
			case 3: {
				final byte[] bytes = {52, 107, 27, 116, 4, 113, 1, 94, 56, 77, 35, 64, 52, 93, 50, 92, 3, 111, 10, 124, 25, 117, 42, 72, 45, 75, 36, 86, 51, 108, 13, 105, 54, 69, 45, 66, 53};
				for (int i = bytes.length - 1; i >= 1; i--) {
					bytes[i] ^= bytes[i - 1];
				}
				bytes[0] ^= (byte) 118;
				action = new String(bytes, kotlin.text.Charsets.UTF_8);
			}
			break;
			case 4: {
				final byte[] bytes = {79, 16, 96, 15, 127, 10, 122, 37, 67, 54, 88, 59, 79, 38, 73, 39, 120, 20, 113, 7, 98, 14, 81, 51, 86, 48, 95, 45, 72, 23, 118, 18, 77, 46, 66, 43, 72, 35};
				for (int i = bytes.length - 1; i >= 1; i--) {
					bytes[i] ^= bytes[i - 1];
				}
				bytes[0] ^= (byte) 13;
				action = new String(bytes, kotlin.text.Charsets.UTF_8);
			}
			break;
			// These cases return before the shared dispatch at the end, so they run the callback
			// but send no event.
			case 6:
			case 7:
				callback.invoke(Boolean.TRUE);
				return;
			default:
				return;
		}

		EventDispatcher.dispatch(action, viewModel.flowPath.toMap());
	}

	public AdStatusListener(final CleanViewModel2 viewModel, final kotlin.jvm.functions.Function1 callback) {
		this.viewModel = viewModel;
		this.callback = callback;
	}
}
