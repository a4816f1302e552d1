/*
 * Runs the deferred work launched by AdLoadTask.dispatchStatus. It maps the status ordinal to one
 * of the task's flags and forwards the status only if compareAndSet wins. Ordinals 3 and 9 share a
 * flag, as do 5 and 10, so only the first status of each pair reaches onStatusChanged. Ordinals 0,
 * 1 and any above 11 are never forwarded.
 */
package ad.callback;

import app.ad.container.AdStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 按状态分组回调，每组只回调一次
 */
public final class AdStatusDispatchBlock extends Lambda implements Function0 {

    public final AdStatus adStatus;

    public final AdLoadTask task;

    public final String desc;

    public AdStatusDispatchBlock(AdStatus adStatus, AdLoadTask adLoadTask, String str) {
        super(0);
        this.adStatus = adStatus;
        this.task = adLoadTask;
        this.desc = str;
    }

    @Override
    public Object invoke() {

        // Depends on ordinal positions, so reordering the AdStatus constants changes which flag
        // guards each status.
        switch (adStatus.ordinal()) {
            case 2:
                // If two blocks for the same group run at the same time, compareAndSet lets only
                // one of them call onStatusChanged.
                if (task.readyFlag.compareAndSet(false, true)) {
                    task.onStatusChanged(adStatus, desc);
                }
                break;
            case 3:
            // Sharing firstStatusSent means that after ordinal 3 is delivered, a later ordinal 9
            // is dropped silently, and the reverse also holds.
            case 9:
                if (task.firstStatusSent.compareAndSet(false, true)) {
                    task.onStatusChanged(adStatus, desc);
                }
                break;
            case 4:
                if (task.secondStatusSent.compareAndSet(false, true)) {
                    task.onStatusChanged(adStatus, desc);
                }
                break;
            case 5:
            case 10:
                if (task.thirdStatusSent.compareAndSet(false, true)) {
                    task.onStatusChanged(adStatus, desc);
                }
                break;
            case 6:
                if (task.fifthStatusSent.compareAndSet(false, true)) {
                    task.onStatusChanged(adStatus, desc);
                }
                break;
            case 7:
                if (task.fourthStatusSent.compareAndSet(false, true)) {
                    task.onStatusChanged(adStatus, desc);
                }
                break;
            case 8:
                if (task.sixthStatusSent.compareAndSet(false, true)) {
                    task.onStatusChanged(adStatus, desc);
                }
                break;
            case 11:
                if (task.seventhStatusSent.compareAndSet(false, true)) {
                    task.onStatusChanged(adStatus, desc);
                }
                break;
            default:
                break;
        }
        // Function0 has to return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
