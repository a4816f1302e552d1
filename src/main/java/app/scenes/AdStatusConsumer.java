/*
 * Turns an ad load status into an event sent with the scene's parameters, choosing the event by
 * the status's ordinal. Each event name is rebuilt at run time from a byte array. Every byte is
 * XORed with the byte before it, from the last index down to index 1. The first byte is then XORed
 * with a fixed key, and the array is decoded as UTF-8. Ordinals 3 and 4 only dispatch their event.
 * Ordinals 6 and 7 dispatch and then invoke the continuation with true, and any other ordinal does
 * nothing.
 */
package app.scenes;

import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.core.common.model.ResultCallback;
import app.boot.EventDispatcher;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class AdStatusConsumer<T> implements ResultCallback {
    public final SceneViewModel viewModel;
    public final Function1 cont;

    public AdStatusConsumer(final SceneViewModel viewModel, final Function1 cont) {
        this.viewModel = viewModel;
        this.cont = cont;
    }

    @Override
    public void accept(final Object obj) {
        String eventId;
        final AdLoadStatus adStatus = (AdLoadStatus) obj;
        viewModel.getLogger().log("showAfterAd adStatus:" + adStatus);
        // Branches on the enum's declaration position, so reordering the AdLoadStatus constants
        // changes which event fires.
        switch (adStatus.ordinal()) {
            case 3: {
                byte[] bs = {-35, -126, -14, -99, -19, -104, -24, -73, -47, -92, -54, -87, -35, -76, -37, -75, -22, -122,
                        -29, -107, -16, -100, -61, -95, -64, -93, -56, -105, -10, -110, -51, -66, -42, -71, -50};
                int i1;
                // Walks from index 34 downward so each byte is XORed with its still-encoded
                // predecessor; walking upward would XOR with already-changed values and give
                // different bytes.
                for (int i2 = 34; i2 >= 1; i2 = i1) {
                    byte b = bs[i2];
                    i1 = i2 - 1;
                    bs[i2] = (byte) (b ^ bs[i1]);
                }
                bs[0] = (byte) ((byte) 159 ^ bs[0]);
                eventId = new String(bs, Charsets.UTF_8);
                break;
            }
            case 4: {
                byte[] bs = {80, 15, 127, 16, 96, 21, 101, 58, 92, 41, 71, 36, 80, 57, 86, 56, 103, 11, 110, 24, 125, 17,
                        78, 44, 77, 46, 69, 26, 123, 31, 64, 35, 79, 38, 69, 46};
                int i1;
                for (int i2 = 35; i2 >= 1; i2 = i1) {
                    byte b = bs[i2];
                    i1 = i2 - 1;
                    bs[i2] = (byte) (b ^ bs[i1]);
                }
                bs[0] = (byte) ((byte) 18 ^ bs[0]);
                eventId = new String(bs, Charsets.UTF_8);
                break;
            }
            default:
                // Only ordinals 6 and 7 reach the continuation, with true; ordinals 3 and 4 send
                // an event but leave cont uninvoked.
                if (adStatus.ordinal() == 6 || adStatus.ordinal() == 7) {
                    byte[] bs = {-88, -9, -121, -24, -104, -19, -99, -62, -92, -47, -65, -36, -88, -63, -82, -64, -97, -13,
                            -106, -32, -123, -23, -74, -44, -75, -42, -67, -30, -127, -19, -126, -15, -108};
                    int i1;
                    for (int i2 = 32; i2 >= 1; i2 = i1) {
                        byte b = bs[i2];
                        i1 = i2 - 1;
                        bs[i2] = (byte) (b ^ bs[i1]);
                    }
                    bs[0] = (byte) ((byte) 234 ^ bs[0]);
                    EventDispatcher.dispatch(new String(bs, Charsets.UTF_8), viewModel.getParams());
                    cont.invoke(Boolean.TRUE);
                    return;
                }

                // Every ordinal not handled above leaves without dispatching or resuming.
                return;
        }

        // Reached only from cases 3 and 4, which are the only paths that assign eventId.
        EventDispatcher.dispatch(eventId, viewModel.getParams());
    }
}
