/*
 * Removes every string from a caller's set that any of a fixed list of regular expressions matches
 * anywhere inside it. The expressions are decoded once, when the class is initialised, and held in
 * a public static array that other code can read or replace. The filtering changes the given set
 * in place and hands back that same set.
 */
package app.turing.config;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class FilterRules {
    /**
     * Each entry is decoded at class load time; a decoding failure here would surface as a class
     * initialisation error on first use.
     */
    public static String[] blockPatterns = new String[]{
            EncodedStrings.decode(EncodedStrings.filterPattern1),
            EncodedStrings.decode(EncodedStrings.filterPattern2),
            EncodedStrings.decode(EncodedStrings.filterPattern3),
            EncodedStrings.decode(EncodedStrings.filterPattern4),
            EncodedStrings.decode(EncodedStrings.filterPattern5),
            EncodedStrings.decode(EncodedStrings.filterPattern6),
            EncodedStrings.decode(EncodedStrings.filterPattern7),
            EncodedStrings.decode(EncodedStrings.filterPattern8),
            EncodedStrings.decode(EncodedStrings.filterPattern9),
            EncodedStrings.decode(EncodedStrings.filterPattern10),
            EncodedStrings.decode(EncodedStrings.filterPattern11),
            EncodedStrings.decode(EncodedStrings.filterPattern12),
            EncodedStrings.decode(EncodedStrings.filterPattern13),
            EncodedStrings.decode(EncodedStrings.filterPattern14),
            EncodedStrings.decode(EncodedStrings.filterPattern15),
            EncodedStrings.decode(EncodedStrings.filterPattern16),
            EncodedStrings.decode(EncodedStrings.filterPattern17),
            EncodedStrings.decode(EncodedStrings.filterPattern18),
            EncodedStrings.decode(EncodedStrings.filterPattern19),
            EncodedStrings.decode(EncodedStrings.filterPattern20),
            EncodedStrings.decode(EncodedStrings.filterPattern21)
    };

    /**
     * Every element is tested against every pattern, so the cost is elements times patterns, and
     * each pattern is compiled again for each element.
     */
    public static Set<String> removeMatching(Set<String> arr) {
        HashSet<String> toRemove = new HashSet<String>();
        for (String raw : arr) {
            for (String pattern : blockPatterns) {
                Pattern compiled = Pattern.compile(pattern);
                // find() accepts a match anywhere in the string, not only one that spans the whole
                // string; a string matched by several patterns is simply added to the set again.
                if (compiled.matcher(raw).find()) {
                    toRemove.add(raw);
                }
            }
        }
        // Removal waits until iteration ends, because removing from arr while looping over it
        // would throw ConcurrentModificationException.
        arr.removeAll(toRemove);
        return arr;
    }
}
