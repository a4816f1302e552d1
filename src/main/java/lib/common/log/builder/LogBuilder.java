package lib.common.log.builder;

import android.util.Log;

/** Builds a log line and writes it under a tag. */
public final class LogBuilder {
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static void appendAndLog(StringBuilder builder, int value, String tag) {
        Log.i(tag, builder.append(value).toString());
    }
}
