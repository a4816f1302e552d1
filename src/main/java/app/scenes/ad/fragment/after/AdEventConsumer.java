/*
 * Handles the result of the "after" ad shown by AfterAdFragment: it logs the AdResult under that
 * fragment's log tag, then for status ordinal 3 or 4 dispatches an event name decoded from a byte
 * array, with the fragment view model's params. Any other status is only logged.
 */
package app.scenes.ad.fragment.after;

import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.result.AdResult;

import app.boot.EventDispatcher;
import app.process.AppLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AdEventConsumer<T> implements ResultCallback {

    /**
     * Used only at dispatch time to read the view model params; getViewModel resolves the view
     * model lazily if nothing has yet.
     */
    public final AfterAdFragment fragment;

    public AdEventConsumer(AfterAdFragment afterAdFragment) {
        this.fragment = afterAdFragment;
    }

    @Override
    public void accept(Object obj) {
        AdResult it = (AdResult) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AppLogger appLogger = AppLogger.instance;
        String tag = AfterAdFragment.logTag;
        StringBuilder builder = new StringBuilder();

        appLogger.info(tag, builder.append("afterAd").append(" it:").append(it).toString());
        int ordinal = it.status.ordinal();
        String eventName;

        // Ordinal 3 takes the else branch, 4 the inner branch, and any other ordinal returns
        // before an event is built.
        if (ordinal != 3) {
            if (ordinal != 4) {
                return;
            }
            byte[] data = {-21, -76, -60, -85, -37, -82, -34, -127, -25, -110, -4, -97, -21, -126, -19, -125, -36,
                    -80, -43, -93, -58, -86, -11, -108, -16, -81, -52, -96, -55, -86, -63};
            // decode: every byte is XORed with its predecessor, the first one with a fixed key
            for (int i = data.length - 1; i >= 1; i--) {
                data[i] = (byte) (data[i] ^ data[i - 1]);
            }
            data[0] = (byte) (data[0] ^ (byte) 169);

            eventName = new String(data, Charsets.UTF_8);
        } else {
            byte[] data2 = {-126, -35, -83, -62, -78, -57, -73, -24, -114, -5, -107, -10, -126, -21, -124, -22, -75,
                    -39, -68, -54, -81, -61, -100, -3, -103, -58, -75, -35, -78, -59};

            for (int i = data2.length - 1; i >= 1; i--) {
                data2[i] = (byte) (data2[i] ^ data2[i - 1]);
            }
            data2[0] = (byte) (data2[0] ^ (byte) 192);

            eventName = new String(data2, Charsets.UTF_8);
        }

        // Params are read when the ad reports, so they reflect the view model's state at that
        // moment.
        EventDispatcher.newEvent(eventName, fragment.getViewModel().getParams());
    }
}
