package app.net.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import app.net.bandwidth.Response2;
import net.jalvovia.headers.HttpHeader;

/** Opens HTTP requests as Response2s (HttpURLConnection). */
public final class CityAdapter {
    private CityAdapter() {
    }

    /**
     * A GET of url with the given request headers, or null when it can't be opened. A positive
     * timeoutMs bounds the connect and the read; followRedirects as told.
     */
    public static Response2 open(String url, List<HttpHeader> headers, int timeoutMs, boolean followRedirects, Object tag) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setInstanceFollowRedirects(followRedirects);
            if (timeoutMs > 0) {
                c.setConnectTimeout(timeoutMs);
                c.setReadTimeout(timeoutMs);
            }
            if (headers != null) {
                for (HttpHeader h : headers) {
                    c.addRequestProperty(h.name, h.value);
                }
            }
            int code;
            try {
                code = c.getResponseCode();
            } catch (IOException e) {
                c.disconnect();
                throw e;
            }
            return new Response2() {
                @Override
                public int getStatusCode() {
                    return code;
                }

                @Override
                public String getHeader(String name) {
                    return c.getHeaderField(name);
                }

                @Override
                public void close() {
                    c.disconnect();
                }
            };
        } catch (IOException e) {
            return null;
        }
    }
}
