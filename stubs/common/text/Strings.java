package common.text;

/**
 * Stand-in for the device-id SDK's string helper (the SDK is not served): the member its serial
 * store calls.
 */
public final class Strings {
    private Strings() {
    }

    /** True when both are null or hold the same characters. */
    public static boolean sameString(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
