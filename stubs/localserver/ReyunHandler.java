/*
 * Stand-in for the tracking config server (reyunLaunch v1, reyunCfg v3), which can't be reached here. The
 * query's "value" is the base64 of the app's JSON parameters; the answer is {"data": [...]}: the data file's
 * launch rules or event rules for the request's appid and cha, or [] without such an entry.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class ReyunHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String value = LocalServer.params(exchange).get("value");
        JsonObject query = JsonParser.parseString(new String(Base64.getDecoder().decode(value == null ? "" : value),
                StandardCharsets.UTF_8)).getAsJsonObject();
        String kind = exchange.getRequestURI().getPath().endsWith("reyunLaunch") ? "launch" : "events";
        JsonArray data = new JsonArray();
        for (JsonElement entry : JsonParser.parseString(LocalServer.data("reyun.json")).getAsJsonArray()) {
            JsonObject app = entry.getAsJsonObject();
            JsonElement channel = app.getAsJsonObject("channels").get(query.get("cha").getAsString());
            if (app.get("appid").getAsString().equals(query.get("appid").getAsString()) && channel != null) {
                data = channel.getAsJsonObject().getAsJsonArray(kind);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        LocalServer.sendJson(exchange, answer.toString());
    }
}
