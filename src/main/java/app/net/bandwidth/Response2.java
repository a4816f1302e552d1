package app.net.bandwidth;

/** An HTTP response: its status and headers; close releases it. */
public interface Response2 {
    int getStatusCode();

    String getHeader(String name);

    void close();

    default int getResponseCode() {
        return getStatusCode();
    }

    default String getResponseHeaderField(String name) {
        return getHeader(name);
    }
}
