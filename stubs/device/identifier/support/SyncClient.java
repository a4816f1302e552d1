package device.identifier.support;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the device-id SDK's upload client (the SDK and its server are not served): POSTs the
 * JSON to the url setting, with the request type as a query parameter, and reports the outcome.
 */
public final class SyncClient {
    /** The upload server; null (the default) reports error -1. */
    public static volatile String url;

    private SyncClient() {
    }

    public static void send(TaskContext context, int type, JSONObject body, ResultCallback callback,
            Map<String, String> headers, boolean async) {
        Runnable request = () -> {
            int code;
            try {
                code = post(type, body, headers);
            } catch (Exception e) {
                code = -1;
            }
            if (code >= 200 && code < 300) {
                callback.onSuccess();
            } else {
                callback.onError(code);
            }
        };
        if (async) {
            new Thread(request, "device-id-sync").start();
        } else {
            request.run();
        }
    }

    private static int post(int type, JSONObject body, Map<String, String> headers) throws Exception {
        String server = url;
        if (server == null) {
            return -1;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "?type=" + type).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
