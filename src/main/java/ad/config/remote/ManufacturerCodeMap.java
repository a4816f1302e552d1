/*
 * Maps manufacturer names to short codes. codeMap holds four fixed pairs in insertion order and
 * codeNames lists its keys, while codeOf answers only from codeCache and falls back to "1".
 */
package ad.config.remote;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

/**
 * 厂商名称到代码的映射
 */
public abstract class ManufacturerCodeMap {

    public final LinkedHashMap<String, String> codeMap;
    public final HashMap<String, String> codeCache;
    public final List<String> codeNames;

    public ManufacturerCodeMap() {
        Pair[] pairs = {new Pair<>("huawei", "H"), new Pair<>("oppo", "O"),
                new Pair<>("vivo", "V"), new Pair<>("xiaomi", "XM")};
        LinkedHashMap<String, String> map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(4));
        kotlin.collections.MapsKt.putAll(map, pairs);
        codeMap = map;
        codeCache = new HashMap<>();
        // toList copies the keys at construction, so later changes to codeMap don't show up in
        // codeNames.
        codeNames = kotlin.collections.CollectionsKt.toList(codeMap.keySet());
    }

    // 根据厂商名称获取代码
    public final String codeOf(String manufacturer) {
        // Looks up codeCache, not codeMap, so "huawei" gives "1" unless codeCache holds an entry
        // for it.
        String obj = codeCache.get(manufacturer);
        if (obj == null || obj.length() == 0) {
            return "1";// 获取不到或为空时默认返回"1"
        }
        return obj;
    }

}
