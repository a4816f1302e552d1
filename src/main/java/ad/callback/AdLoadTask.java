/*
 * Lets a subclass receive ad status changes with each group of statuses delivered at most once.
 * dispatchStatus wraps the status in an AdStatusDispatchBlock and hands it to ScopeHelper.launch.
 * The block flips one of the AtomicBoolean flags below with compareAndSet and calls
 * onStatusChanged only when it wins. No shown code resets a flag, so a group that has fired stays
 * closed for the rest of this task's life.
 */
package ad.callback;

import com.vellafen.api.helper.ScopeHelper;
import app.ad.container.AdStatus;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdLoadTask extends TimeoutCallback {
    /**
     * Set when the instance is constructed, so getElapsedMillis also counts time spent before the
     * first dispatch.
     */
    public final long createdAt = System.currentTimeMillis();

    /**
     * Guards ordinal 2 in AdStatusDispatchBlock. The flags are only flipped, never cleared, so
     * each one admits a single delivery.
     */
    public final AtomicBoolean readyFlag = new AtomicBoolean(false);

    public final AtomicBoolean firstStatusSent = new AtomicBoolean(false);

    public final AtomicBoolean secondStatusSent = new AtomicBoolean(false);

    public AtomicBoolean thirdStatusSent = new AtomicBoolean(false);

    public AtomicBoolean fourthStatusSent = new AtomicBoolean(false);

    public AtomicBoolean fifthStatusSent = new AtomicBoolean(false);

    public AtomicBoolean sixthStatusSent = new AtomicBoolean(false);

    public AtomicBoolean seventhStatusSent = new AtomicBoolean(false);

    /**
     * 把广告的状态分发下去
     */
    public final void dispatchStatus(final AdStatus adStatus, final String desc) {
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(desc, "desc");
        // The status is not delivered here. ScopeHelper.launch decides when and on which thread
        // the block, and with it onStatusChanged, runs.
        ScopeHelper.launch(new PostContinuation(new AdStatusDispatchBlock(adStatus, this, desc), null));
    }

    /**
     * 默认参数入口：mask 的第二位置位时 desc 取空串
     */
    public static void dispatchStatus$default(AdLoadTask task, AdStatus adStatus, String desc, int mask, Object marker) {
        // Only bit 2 of mask matters and marker is ignored. For example, mask 2 sends "" whatever
        // desc holds, while mask 0 keeps desc.
        task.dispatchStatus(adStatus, (mask & 2) != 0 ? "" : desc);
    }

    /** The same dispatch under the name the callbacks use. */
    public final void updateStatus(AdStatus adStatus, String desc) {
        dispatchStatus(adStatus, desc);
    }

    public static void updateStatus$default(AdLoadTask task, AdStatus adStatus, String desc, int mask, Object marker) {
        dispatchStatus$default(task, adStatus, desc, mask, marker);
    }

    public final boolean isReady() {
        // True once a status with ordinal 5 or 10 has been dispatched and its block has run.
        // readyFlag is not consulted.
        return thirdStatusSent.get();
    }

    /**
     * 从开始到目前的执行毫秒
     */
    public final long getElapsedMillis() {
        // Uses the wall clock, so a change to the system time shifts the result.
        return System.currentTimeMillis() - this.createdAt;
    }

    /**
     * 广告的状态变化了
     */
    public void onStatusChanged(AdStatus adStatus, String desc) {
        // Only checks its arguments; subclasses override this to react to statuses.
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(desc, "desc");
    }

}
