package app.common.util.text;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's string-building helpers (the compiler's outlined StringBuilder chains).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /**
     * One step of a generated hashCode: (acc + hash of value) * multiplier, a null value adding 0.
     */
    public static int hashStep(Object value, int acc, int multiplier) {
        return (acc + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    /**
     * The address of host number index in the network whose prefix (ending in '.') is given:
     * ("192.168.1.", 7) gives "192.168.1.7".
     */
    public static String buildHost(String prefix, int index) {
        return prefix + index;
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Appends value, then separator, then the next label: ("a", "\n", "b:") adds "a\nb:".
     */
    public static StringBuilder appendPair(StringBuilder builder, Object value, String separator, String label) {
        return builder.append(value).append(separator).append(label);
    }

    public static StringBuilder appendIntPair(StringBuilder builder, int value, String separator, String label) {
        return builder.append(value).append(separator).append(label);
    }

    /** Appends value, the separator, then the next label: ("a", ',', "b:") adds "a,b:". */
    public static StringBuilder appendSeparated(StringBuilder builder, Object value, char separator, String label) {
        return builder.append(value).append(separator).append(label);
    }

    public static String appendCharAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * The number with exactly decimalPlaces decimals, rounded half up: (8.8f, 3) gives "8.800".
     */
    public static String formatNumber(float value, int decimalPlaces) {
        return new BigDecimal(String.valueOf(value)).setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- the ad layer's log lines ----

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newLogBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newMessage(String start) {
        return new StringBuilder(start);
    }

    private static String idOf(Object item) {
        return item instanceof ad.data.AdItem ? String.valueOf(((ad.data.AdItem) item).getId()) : String.valueOf(item);
    }

    /** Logs the line with the ad's id after it. */
    public static void logWithId(Object item, StringBuilder builder, String tag) {
        android.util.Log.i(tag, builder.append(idOf(item)).toString());
    }

    public static void appendId(Object item, StringBuilder builder, String tag) {
        logWithId(item, builder, tag);
    }

    public static void logAdEvent(Object item, StringBuilder builder, String tag) {
        logWithId(item, builder, tag);
    }

    public static void appendAdInfo(Object item, Object info, String tag) {
        android.util.Log.i(tag, info + ",id" + idOf(item));
    }

    public static void logError(Object prefix, Object message, String tag) {
        android.util.Log.e(tag, String.valueOf(prefix) + message);
    }

    public static void logMessage(Object prefix, Object message, String tag) {
        android.util.Log.i(tag, String.valueOf(prefix) + message);
    }

    public static String appendToString(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Colours text[start, end) of the spannable with color. */
    public static void setColorSpan(int color, android.text.Spannable text, int start, int end, int flags) {
        text.setSpan(new android.text.style.ForegroundColorSpan(color), start, end, flags);
    }

    /** An error code as text, followed by the suffix. */
    public static String formatCode(int code, String suffix) {
        return code + suffix;
    }

    /** Logs label and value under the tag. */
    public static void log(String label, String value, String tag) {
        android.util.Log.d(tag, label + value);
    }
}
