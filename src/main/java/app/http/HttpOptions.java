/*
 * Holds the connect, read and write timeouts in seconds, which HttpClient reads when it builds its
 * OkHttp client, plus a header map, and renders them all as one string.
 */
package app.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpOptions {

    public int connectTimeout = 60;
    public int readTimeout = 60;
    public int writeTimeout = 60;
    /**
     * A LinkedHashMap keeps headers in insertion order, so toString lists them in the order they
     * were added.
     */
    public Map<String, String> headers = new LinkedHashMap();

    /**
     * With the defaults this yields HttpOptions{connectTimeout=60, headers={}, readTimeout=60,
     * writeTimeout=60}.
     */
    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("HttpOptions{");
        localStringBuilder.append("connectTimeout=");
        localStringBuilder.append(this.connectTimeout);
        localStringBuilder.append(", headers=");
        localStringBuilder.append(this.headers);
        localStringBuilder.append(", readTimeout=");
        localStringBuilder.append(this.readTimeout);
        localStringBuilder.append(", writeTimeout=");
        localStringBuilder.append(this.writeTimeout);
        localStringBuilder.append('}');

        return localStringBuilder.toString();

    }
}
