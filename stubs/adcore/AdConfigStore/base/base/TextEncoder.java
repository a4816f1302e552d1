/* Stand-in for the in-house union ad SDK's encoding of a report's values (the SDK is not served): URL encoding. */
package adcore.AdConfigStore.base.base;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class TextEncoder {
    private TextEncoder() {
    }

    public static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }
}
