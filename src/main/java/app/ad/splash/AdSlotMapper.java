/*
 * Maps short ad names to slot names through a fixed table built once when the class loads; a name
 * with no entry passes through unchanged.
 */
package app.ad.splash;

import java.util.HashMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdSlotMapper {

    public static final HashMap<String, String> adSlots;

    public static final String resolveSlot(String adName) {
        // For example "splash" gives "game_splash", while an unknown name such as "banner" comes
        // back as given.
        String slot = adSlots.get(adName);
        return slot != null ? slot : adName;
    }

    static {
        Pair[] pairs = new Pair[]{
                new Pair("plaque", "game_ad"),
                new Pair("splash", "game_splash"),
                new Pair("video", "game_video"),
                new Pair("msg", "game_msg")
        };
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        HashMap localMap = new HashMap<>(MapsKt.mapCapacity(pairs.length));
        MapsKt.putAll(localMap, pairs);
        adSlots = localMap;
    }
}
