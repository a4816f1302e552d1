package sdk.download.lib.core.downloader.utils;

import android.text.TextUtils;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.bandwidth.Response2;
import net.jalvovia.headers.HttpHeader;

/** HTTP header helpers for the download code. */
public final class HeaderParser {
    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");
    private static final Pattern TOTAL = Pattern.compile("/(\\d+)\\s*$");

    private HeaderParser() {
    }

    /** The request headers for a conditional, ranged request: each given value as its header. */
    public static List<HttpHeader> parse(String etag, String lastModified, long rangeStart, long rangeEnd) {
        List<HttpHeader> headers = new ArrayList<>();
        if (!TextUtils.isEmpty(etag)) {
            headers.add(new HttpHeader("If-None-Match", etag));
        }
        if (!TextUtils.isEmpty(lastModified)) {
            headers.add(new HttpHeader("If-Modified-Since", lastModified));
        }
        if (rangeStart > 0 || rangeEnd > 0) {
            headers.add(new HttpHeader("Range", "bytes=" + rangeStart + "-" + (rangeEnd > 0 ? String.valueOf(rangeEnd) : "")));
        }
        return headers;
    }

    /** Whether both lists hold the same headers (by name and value, in order). */
    public static boolean sameHeaders(List<HttpHeader> a, List<HttpHeader> b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            HttpHeader x = a.get(i);
            HttpHeader y = b.get(i);
            if (!TextUtils.equals(x.name, y.name) || !TextUtils.equals(x.value, y.value)) {
                return false;
            }
        }
        return true;
    }

    public static void closeQuietly(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static String getHeader(Response2 response, String name) {
        return response == null ? null : response.getResponseHeaderField(name);
    }

    /** max-age of a Cache-Control value, in seconds, or -1. */
    public static long parseCacheSeconds(String cacheControl) {
        if (cacheControl == null) {
            return -1;
        }
        Matcher m = MAX_AGE.matcher(cacheControl);
        return m.find() ? Long.parseLong(m.group(1)) : -1;
    }

    public static boolean isSuccessCode(int statusCode) {
        return statusCode == 200 || statusCode == 201 || statusCode == 0;
    }

    /** A partial answer (206), or one that says it accepts byte ranges. */
    public static boolean acceptsRanges(int statusCode, String acceptRanges) {
        return statusCode == 206 || "bytes".equals(acceptRanges);
    }

    public static boolean isChunked(Response2 response) {
        String encoding = getHeader(response, "Transfer-Encoding");
        return encoding != null && encoding.toLowerCase(Locale.ROOT).contains("chunked");
    }

    public static boolean isUnknownLength(long length) {
        return length < 0;
    }

    /** The Content-Length header's value, or -1. */
    public static long parseContentLength(Response2 response) {
        return parseNumber(getHeader(response, "Content-Length"));
    }

    /** The total size that a Content-Range value names ("bytes 0-99/1000" gives 1000), or -1. */
    public static long parseLong(String contentRange) {
        if (contentRange == null) {
            return -1;
        }
        Matcher m = TOTAL.matcher(contentRange);
        return m.find() ? Long.parseLong(m.group(1)) : -1;
    }

    private static long parseNumber(String text) {
        try {
            return text == null ? -1 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
