package com.util.text.helper;

/**
 * The compiler's outlined StringBuilder chains.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static StringBuilder newBuilder(String start, String next) {
        return new StringBuilder(start).append(next);
    }
}
