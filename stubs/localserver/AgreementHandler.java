/*
 * Part of the local server (see LocalServer): stands in for the config server's agreement-style query
 * (/getMmparam/v2?appid=&cha_id=&pid=&t=). It answers the style that the run put in the table for the request's
 * appid, cha_id and t, and -1 for any other.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AgreementHandler implements HttpHandler {

    /** Styles by "appid/cha_id/t", filled by the run. */
    public static final Map<String, Integer> styles = new ConcurrentHashMap<>();

    public static String key(String appid, String channel, int displayMode) {
        return appid + "/" + channel + "/" + displayMode;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = LocalServer.params(exchange);
        String key = params.get("appid") + "/" + params.get("cha_id") + "/" + params.get("t");
        LocalServer.sendJson(exchange, "{\"code\":0,\"style\":" + styles.getOrDefault(key, -1) + "}");
    }
}
