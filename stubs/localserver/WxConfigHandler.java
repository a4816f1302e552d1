/*
 * Part of the local server (see LocalServer): stands in for the config server's WeChat query
 * (/getWxApp/v2?value=, the value being the base64 of the app's query). It answers the WeChat app id and key that
 * data/wechat-apps.txt gives for the query's package, and {} for another package.
 */
package localserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class WxConfigHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String value = LocalServer.params(exchange).getOrDefault("value", "");
        String pkg = "";
        for (String pair : new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8).split("&")) {
            if (pair.startsWith("package=")) {
                pkg = pair.substring("package=".length());
            }
        }
        JsonObject answer = new JsonObject();
        for (String line : LocalServer.data("wechat-apps.txt").split("\n")) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length == 3 && fields[0].equals(pkg)) {
                answer.addProperty("appid", fields[1]);
                answer.addProperty("appkey", fields[2]);
            }
        }
        LocalServer.sendJson(exchange, answer.toString());
    }
}
