/*
 * Stand-in for the online-config server's appCfg/v28 (the real one can't be reached here). The query's
 * "value" is the base64 of the app's signed parameters: the sign is checked the way the app makes it
 * (pairs sorted by name, empty values and isDebug left out, "&key=" and the app key, MD5), else 401.
 * The answer is the data file's config for the request's appid and cha, written with the app's
 * remote-key names and AES-encrypted with the app's key (AesStringDecryptor.key, read at run time);
 * without such an entry the answer holds no data (status "0").
 */
package localserver;

import ad.config.remote.AnnotatedFieldNamingStrategy;
import app.config.online.AesStringDecryptor;
import app.config.online.OnlineConfigData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class OnlineConfigHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String value = LocalServer.params(exchange).get("value");
        Map<String, String> query = new TreeMap<>();
        String sign = null;
        for (String pair : new String(Base64.getDecoder().decode(value == null ? "" : value), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                if (pair.startsWith("sign=")) {
                    sign = pair.substring(eq + 1);
                } else {
                    query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        JsonObject app = null;
        for (JsonElement entry : JsonParser.parseString(LocalServer.data("online-config.json")).getAsJsonArray()) {
            JsonObject candidate = entry.getAsJsonObject();
            if (candidate.get("appid").getAsString().equals(query.get("appid"))) {
                app = candidate;
                break;
            }
        }
        if (app == null || sign == null || !sign.equals(sign(query, app.get("appkey").getAsString()))) {
            LocalServer.send(exchange, 401, "application/json; charset=utf-8",
                    "{\"code\":401,\"message\":\"sign\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "");
        JsonElement config = app.getAsJsonObject("configs").get(query.get("cha"));
        if (config == null) {
            answer.addProperty("status", "0");
            answer.addProperty("data", "");
        } else {
            OnlineConfigData data = new Gson().fromJson(config, OnlineConfigData.class);
            String json = new GsonBuilder().setFieldNamingStrategy(new AnnotatedFieldNamingStrategy()).create().toJson(data);
            answer.addProperty("status", "1");
            answer.addProperty("data", encrypt(json));
        }
        LocalServer.sendJson(exchange, answer.toString());
    }

    private static String sign(Map<String, String> query, String appKey) {
        List<String> kept = new ArrayList<>();
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (!e.getValue().isEmpty() && !"isDebug".equals(e.getKey())) {
                kept.add(e.getKey() + "=" + e.getValue());
            }
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5")
                    .digest((String.join("&", kept) + "&key=" + appKey).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encrypt(String json) {
        try {
            byte[] key = AesStringDecryptor.key.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
