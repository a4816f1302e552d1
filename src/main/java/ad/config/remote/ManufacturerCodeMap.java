package ad.config.remote;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import oooO0ooO.o0OoO0OO;

/**
 * 厂商名称到代码的映射
 */
public abstract class ManufacturerCodeMap {

    public final LinkedHashMap<String, String> codeMap;
    public final HashMap<String, String> codeCache;
    public final List<String> codeNames;

    public ManufacturerCodeMap() {
        o0OoO0OO[] pairs = {new o0OoO0OO<>("huawei", "H"), new o0OoO0OO<>("oppo", "O"),
                new o0OoO0OO<>("vivo", "V"), new o0OoO0OO<>("xiaomi", "XM")};
        // LinkedHashMap iterates in insertion order, so codeNames, built from its keys, follows
        // the order of the pairs listed above.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o0oo0o0O(4));
        oooO0ooO.O000000O.o00oo0OO.ooO00o0o(map, pairs);
        codeMap = map;
        codeCache = new HashMap<>();
        codeNames = oooO0ooO.O000000O.o00oo0OO.oO0Oo0oo(codeMap.keySet());
    }

    // 根据厂商名称获取代码
    public final String codeOf(String manufacturer) {
        String obj = codeCache.get(manufacturer);
        // Null and empty entries are treated alike.
        if (obj == null || obj.length() == 0) {
            return "1";// 获取不到或为空时默认返回"1"
        }
        return obj;
    }

}
