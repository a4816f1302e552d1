/*
 * Provides helpers for HTTP connections: opening one for a URL, closing its streams and
 * disconnecting, and a case-insensitive prefix test.
 */
package app.util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import app.ads.core.base.interfaces.HttpHelper;

public class HttpUtils implements HttpHelper {
    public final Boolean startsWithIgnoreCase(String s, String t) {
        return s != null
                && s.trim().toLowerCase(Locale.getDefault()).indexOf(t) == 0;
    }

    public void closeConnection(HttpURLConnection c) {
        if (c != null) {
            // Each step has its own try, so a failure to close one stream does not skip the rest
            // or the disconnect.
            try {
                c.getInputStream().close();
            } catch (Throwable e) {
                // 忽略异常
            }
            try {
                c.getOutputStream().close();
            } catch (Throwable e) {
                // 忽略异常
            }
            try {
                c.disconnect();
            } catch (Throwable e) {
                // 忽略异常
            }
        }
    }

    public HttpURLConnection openConnection(URL url) throws IOException {
        boolean isUseHttps = url.getProtocol().toLowerCase().equals("https");
        URLConnection c = url.openConnection();
        // Both branches return the same object; a URL whose connection is not HTTP fails the cast
        // with ClassCastException.
        return isUseHttps ? ((HttpsURLConnection) c) : ((HttpURLConnection) c);
    }
}
