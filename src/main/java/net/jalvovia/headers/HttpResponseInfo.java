/*
 * Wraps one HTTP response with its URL and status code and reads download-related headers from it
 * through HeaderParser. Two fields cache parsed lengths, and a value of zero or below counts as
 * not yet computed, so it is parsed again on the next call. getContentLength builds on isChunked,
 * getContentRange and getMaxAge.
 */
package net.jalvovia.headers;

import android.text.TextUtils;

import base.support.ad.view.utils.AdViewUtils;
import app.net.bandwidth.Response2;
import sdk.download.lib.core.downloader.utils.HeaderParser;

public class HttpResponseInfo {

    public final String url;
    public final int statusCode;
    public final Response2 response;
    public long maxAgeCache;
    public long contentLengthCache;

    public HttpResponseInfo(String url, Response2 r) {
        this.url = url;
        this.statusCode = r.getResponseCode();
        this.response = r;
    }

    public String getContentType() {
        return response.getResponseHeaderField("Content-Type");
    }

    public String getContentRange() {
        return HeaderParser.getHeader(response, "Content-Range");
    }

    public String getCacheControl() {
        return HeaderParser.getHeader(response, "Cache-Control");
    }

    public long getCacheControlSeconds() {
        final String cacheControl = HeaderParser.getHeader(response, "Cache-Control");
        return HeaderParser.parseCacheSeconds(cacheControl);
    }

    public boolean isSuccessfulStatus() {
        return HeaderParser.isSuccessCode(statusCode);
    }

    public boolean acceptsRanges() {
        return HeaderParser.acceptsRanges(statusCode, response.getResponseHeaderField("Accept-Ranges"));
    }

    public String getLastModified() {
        // Tries the lower-case name first and falls back to the capitalized name when the result
        // is null or empty.
        String s = HeaderParser.getHeader(response, "last-modified");
        if (TextUtils.isEmpty(s)) {
            s = HeaderParser.getHeader(response, "Last-Modified");
        }
        return s;
    }

    public boolean isChunked() {
        // On SDK level 8 or above the response itself decides; below that, the length parsed by
        // getMaxAge is checked for being unknown.
        if (AdViewUtils.isSdkAtLeast(8)) {
            return HeaderParser.isChunked(response);
        } else {
            return HeaderParser.isUnknownLength(getMaxAge());
        }
    }

    public long getMaxAge() {
        // Caches HeaderParser.parseContentLength, not a Cache-Control value; a result of 0 or less
        // stays uncached and is parsed again.
        if (maxAgeCache <= 0) {
            maxAgeCache = HeaderParser.parseContentLength(response);
        }
        return maxAgeCache;
    }

    public String getEtag() {
        return response.getResponseHeaderField("Etag");
    }

    public long getContentLength() {
        // As with getMaxAge, only a positive value is kept. A chunked response stores -1, which is
        // worked out again next time. Without Content-Range the parsed content length is used.
        if (contentLengthCache <= 0) {
            if (!isChunked()) {
                String header = getContentRange();
                if (!TextUtils.isEmpty(header)) {
                    // When present, the Content-Range header is parsed as a long and takes
                    // precedence over the plain length.
                    contentLengthCache = HeaderParser.parseLong(header);
                } else {
                    contentLengthCache = getMaxAge();
                }
            } else {
                //chunked unknown length
                contentLengthCache = -1;
            }
        }
        return contentLengthCache;
    }
}
