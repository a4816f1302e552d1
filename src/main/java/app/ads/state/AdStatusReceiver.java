/*
 * Handles ad load statuses in the same way as AdStatusListener but with its own log prefix and
 * event names. Each status is logged through the view model's scoped logger. Ordinals 3 and 4
 * dispatch one event each with the flow path map. Ordinals 6 and 7 dispatch their own event and
 * then call the callback with true, and other ordinals are only logged.
 */
package app.ads.state;

import app.boot.EventDispatcher;
import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.logging.VLog;
import kotlin.jvm.internal.Intrinsics;

public final class AdStatusReceiver<T> implements ResultCallback {

	public final CleanViewModel2 viewModel;

	/**
	 * Invoked with true only for ordinals 6 and 7, and always after that case's event has been
	 * dispatched.
	 */
	public final kotlin.jvm.functions.Function1 callback;

	@Override
	public void accept(Object obj) {
		final AdLoadStatus adStatus = (AdLoadStatus) obj;

		Intrinsics.checkNotNullParameter(adStatus, "adStatus");

		final VLog.ScopedLogger logger = viewModel.scopedLog();

		// Each byte is XOR-chained to the one before it; the first one uses a fixed key.
		final byte[] prefix = {-74, -34, -79, -58, -123, -23, -116, -19, -125, -47, -76, -57, -78, -34, -86, -21, -113, -81, -50, -86, -7, -115, -20, -104, -19, -98};
		// The backward loop XORs each byte with the still-unchanged byte before it, then applies
		// the constant to index 0.
		for (int i = prefix.length - 1; i >= 1; i--) {
			prefix[i] ^= prefix[i - 1];
		}
		prefix[0] ^= (byte) 197;

		// Unlike AdStatusListener, no ':' separator is inserted, so the status follows the prefix
		// directly.
		logger.log(new String(prefix, kotlin.text.Charsets.UTF_8) + adStatus);

		final String action;
		switch (adStatus.ordinal()) {
			case 3: {
				final byte[] bytes = {98, 61, 77, 34, 82, 39, 87, 8, 110, 27, 117, 22, 98, 11, 100, 10, 85, 57, 92, 42, 79, 35, 124, 30, 127, 28, 119, 40, 73, 45, 114, 1, 105, 6, 113};
				for (int i = bytes.length - 1; i >= 1; i--) {
					bytes[i] ^= bytes[i - 1];
				}
				bytes[0] ^= (byte) 32;
				action = new String(bytes, kotlin.text.Charsets.UTF_8);
			}
			break;
			case 4: {
				final byte[] bytes = {-74, -23, -103, -10, -122, -13, -125, -36, -70, -49, -95, -62, -74, -33, -80, -34, -127, -19, -120, -2, -101, -9, -88, -54, -85, -56, -93, -4, -99, -7, -90, -59, -87, -64, -93, -56};
				for (int i = bytes.length - 1; i >= 1; i--) {
					bytes[i] ^= bytes[i - 1];
				}
				bytes[0] ^= (byte) 244;
				action = new String(bytes, kotlin.text.Charsets.UTF_8);
			}
			break;
			case 6:
			// The dispatch comes before the callback, so the event is sent even if the callback
			// throws; the return then skips the shared dispatch below, so only one event goes out.
			case 7: {
				final byte[] bytes = {30, 65, 49, 94, 46, 91, 43, 116, 18, 103, 9, 106, 30, 119, 24, 118, 41, 69, 32, 86, 51, 95, 0, 98, 3, 96, 11, 84, 55, 91, 52, 71, 34};
				for (int i = bytes.length - 1; i >= 1; i--) {
					bytes[i] ^= bytes[i - 1];
				}
				bytes[0] ^= (byte) 92;

				EventDispatcher.dispatch(new String(bytes, kotlin.text.Charsets.UTF_8), viewModel.flowPath.toMap());
				callback.invoke(Boolean.TRUE);
			}
			return;
			default:
				return;
		}

		// Reached only from cases 3 and 4, each of which has assigned its action before the break.
		EventDispatcher.dispatch(action, viewModel.flowPath.toMap());
	}

	public AdStatusReceiver(final CleanViewModel2 viewModel, final kotlin.jvm.functions.Function1 callback) {
		this.viewModel = viewModel;
		this.callback = callback;
	}
}
