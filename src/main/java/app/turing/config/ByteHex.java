/*
 * Compares two ints or two longs by value with ==, so no boxing or null handling is involved.
 */
package app.turing.config;

public final class ByteHex {
    static {
        byte[] digits = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};

        byte[] highNibbles = new byte[256];
        byte[] lowNibbles = new byte[256];
        for (int i = 0; i < 256; ++i) {
            // i >>> 4 takes the upper four bits of i and i & 15 the lower four, so i = 171 selects
            // digits[10] and digits[11].
            highNibbles[i] = digits[i >>> 4];
            lowNibbles[i] = digits[i & 15];
        }
    }

    public static boolean intEquals(int a, int b) {
        return a == b;
    }

    public static boolean longEquals(long a, long b) {
        return a == b;
    }
}
