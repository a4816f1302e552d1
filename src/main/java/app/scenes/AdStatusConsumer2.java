/*
 * Receives an ad-load status for a scene, logs it after a decoded prefix, then either dispatches
 * an analytics event with the view model's params or passes TRUE to the stored block. Ordinal 3
 * and ordinal 4 each lead to their own event name, decoded from a byte array; ordinals 6 and 7
 * invoke the block; any other status is only logged. ResumeStep2Lambda passes its continuation
 * action as the block, so the block call is what lets that flow go on.
 */
package app.scenes;

import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;

import app.boot.EventDispatcher;
import app.logging.VLog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AdStatusConsumer2<T> implements ResultCallback {

    public final SceneViewModel viewModel;
    /**
     * Block given TRUE on ordinals 6 and 7; the caller supplies its continuation action here.
     */
    public final Function1 invoke__;

    public AdStatusConsumer2(SceneViewModel sceneViewModel, Function1 block) {
        this.viewModel = sceneViewModel;
        this.invoke__ = block;
    }

    @Override
    public void accept(Object obj) {
        AdLoadStatus adStatus = (AdLoadStatus) obj;
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        VLog.ScopedLogger logger = viewModel.getLogger();
        StringBuilder builder = new StringBuilder();
        byte[] prefix = {-32, -120, -25, -112, -46, -73, -47, -66, -52, -87, -24, -116};
        // decode: every byte is XORed with its predecessor, the first one with a fixed key
        for (int i = prefix.length - 1; i >= 1; i--) {
            // The loop runs from the last byte down, so each byte is XORed with a neighbour that
            // is still encoded; running upward would XOR with already decoded values and give
            // different bytes.
            prefix[i] = (byte) (prefix[i] ^ prefix[i - 1]);
        }
        prefix[0] = (byte) (prefix[0] ^ (byte) 147);
        logger.log(builder.append(new String(prefix, Charsets.UTF_8)).append(" Status:").append(adStatus)
                .toString());
        int ordinal = adStatus.ordinal();
        final String eventName;

        // Ordinal 3 takes the else branch, 4 takes the inner branch, 6 or 7 call the block, and
        // every other ordinal returns with no event.
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 6 && ordinal != 7) {
                    return;
                }
                // These statuses dispatch no event; the block's TRUE is the only effect besides
                // the log line.
                invoke__.invoke(Boolean.TRUE);
                return;
            }
            byte[] Data4 = {79, 16, 96, 15, 127, 10, 122, 37, 67, 54, 88, 59, 79, 38, 73, 39, 120, 20, 113, 7, 98, 14,
                    81, 51, 86, 48, 95, 45, 72, 23, 118, 18, 77, 46, 66, 43, 72, 35};
            for (int i = Data4.length - 1; i >= 1; i--) {
                Data4[i] = (byte) (Data4[i] ^ Data4[i - 1]);
            }
            Data4[0] = (byte) (Data4[0] ^ (byte) 13);
            eventName = new String(Data4, Charsets.UTF_8);
        } else {
            byte[] Data3 = {52, 107, 27, 116, 4, 113, 1, 94, 56, 77, 35, 64, 52, 93, 50, 92, 3, 111, 10, 124, 25, 117,
                    42, 72, 45, 75, 36, 86, 51, 108, 13, 105, 54, 69, 45, 66, 53};

            for (int i = Data3.length - 1; i >= 1; i--) {
                Data3[i] = (byte) (Data3[i] ^ Data3[i - 1]);
            }
            Data3[0] = (byte) (Data3[0] ^ (byte) 118);
            eventName = new String(Data3, Charsets.UTF_8);
        }

        // Only ordinals 3 and 4 reach this dispatch, each with its own decoded name.
        EventDispatcher.newEvent(eventName, viewModel.getParams());
    }
}
