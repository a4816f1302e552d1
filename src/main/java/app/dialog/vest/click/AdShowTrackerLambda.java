/*
 * Logs a video-ad show event chosen by the ordinal of an AwardType: ordinal 1 logs
 * make_money_videoad_show, ordinal 6 logs task_videoad_show, and every other ordinal logs nothing.
 */
package app.dialog.vest.click;

import app.boot.EventDispatcher;
import app.dialog.helper.AwardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 广告展示埋点：按展示状态上报对应事件。
 */
public final class AdShowTrackerLambda extends Lambda<Unit> implements Function1<AwardType, Unit> {

    /**
     * invoke keeps no state, so this one shared instance can serve every caller.
     */
    public static final AdShowTrackerLambda INSTANCE = new AdShowTrackerLambda();

    public AdShowTrackerLambda() {
        super(1);
    }

    @Override
    public Unit invoke(AwardType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // 序号 1 对应赚钱页视频广告，序号 6 对应任务页视频广告
        int ordinal = it.ordinal();
        if (ordinal != 1) {
            if (ordinal == 6) {
                EventDispatcher.Companion.logEvent("task_videoad_show");
            }
        } else {
            EventDispatcher.Companion.logEvent("make_money_videoad_show");
        }
        return Unit.INSTANCE;
    }
}
