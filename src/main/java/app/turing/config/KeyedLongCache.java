/*
 * Keeps a shared static map from int keys to long values and renders it as text. Later puts
 * overwrite earlier values for the same key.
 */
package app.turing.config;

import java.util.HashMap;
import java.util.Map;

public class KeyedLongCache {
    public static Map<Integer, Long> valueMap = new HashMap();

    public static String serialize() {
        StringBuilder sbuilder = new StringBuilder();

        // Each pair is written with a leading comma, so {3→10, 5→7} gives ",3_10,5_7" in HashMap
        // iteration order, not sorted order.
        for (int key : valueMap.keySet()) {
            sbuilder.append(",");
            sbuilder.append(key);
            sbuilder.append("_");
            sbuilder.append(valueMap.get(key));
        }

        return sbuilder.toString();
    }

    public static void put(int key, long value) {
        valueMap.put(key, value);
    }
}
