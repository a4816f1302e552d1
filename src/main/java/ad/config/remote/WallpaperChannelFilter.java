/*
 * Builds per-code wallpaper flags from the online setting "wallpaper_channel", a JSON list of
 * channel names. The constructor lowercases the parsed list, or uses huawei and oppo when the
 * setting is empty or parsing returns null. It then stores "0" in codeCache for each inherited
 * code name on the list and "1" for the rest, and toString reports a code as y when codeOf gives
 * "1".
 */
package ad.config.remote;

import app.config.online.OnlineConfigHolder;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import json.util.gson.JsonUtils;

/**
 * 壁纸渠道过滤逻辑——读取壁纸渠道列表，并映射到各代码的状态位。
 */
public final class WallpaperChannelFilter extends ManufacturerCodeMap {

    public WallpaperChannelFilter() {
        List<String> channels;
        String json = OnlineConfigHolder.getString("wallpaper_channel");
        if (!(json.length() == 0)) {
            Iterable<String> parsed = JsonUtils.parseList(json, String.class);
            if (parsed != null) {
                // Sizes the list from the parsed collection, or 10 when the iterable gives no
                // size.
                ArrayList<String> lowered = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parsed, 10));
                channels = lowered;
                for (String it : parsed) {
                    String lower = it.toLowerCase();
                    lowered.add(lower);
                }
            } else {
                // 解析失败时使用默认渠道
                channels = kotlin.collections.CollectionsKt.listOf(new String[]{"huawei", "oppo"});
            }
        } else {
            channels = kotlin.collections.CollectionsKt.listOf(new String[]{"huawei", "oppo"});
        }

        // 列表中包含的代码置为 "0"，其余置为 "1"
        for (String code : codeNames) {
            // Matching is exact, so a code matches only if it equals a lowercased entry; with the
            // default list, "huawei" gets "0" and an unlisted code gets "1".
            String state = channels.contains(code) ? "0" : "1";
            codeCache.put(code, state);
        }
    }

    @Override
    public String toString() {
        // A limit of -1 joins every code with no truncation.
        return kotlin.collections.CollectionsKt.joinToString(
                codeNames,
                ", ", "", "", -1, "...",
                new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        String str = (String) obj;
                        String name = codeMap.get(str);
                        if (name == null) {
                            name = str;
                        }
                        return name + ":" + (Intrinsics.areEqual(codeOf(str), "1") ? "y" : "n");
                    }
                }
        );
    }
}
