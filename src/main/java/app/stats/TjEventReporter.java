/*
 * Sends named statistics events through TJManager. Each event carries the common event map from
 * EventUtil and the lazily fetched application context.
 */
package app.stats;

import android.content.Context;

import com.biz.api.common.event.util.EventUtil;
import com.biz.api.stats.EventReporter;
import com.brilavan.tj.TJManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TjEventReporter implements EventReporter {

    public final Lazy contextHolder = LazyKt.lazy(ContextSupplier.instance);

    @Override
    public void reportEvent(String event, Map<String, String> map) {
        HashMap<String, String> params = EventUtil.createCommonEventMap(false);
        // Caller entries are merged after the common ones, so a key present in both takes the
        // caller's value; an empty map skips the merge.
        if (!map.isEmpty()) {
            params.putAll(map);
        }

        TJManager.getInstance().event((Context) this.contextHolder.getValue(), event, params);
    }

    @Override
    public void reportSimpleEvent(String event) {
        HashMap<String, String> map = EventUtil.createCommonEventMap(false);
        TJManager.getInstance().event((Context) this.contextHolder.getValue(), event, map);
    }
}
