/*
 * Decrypts the data field of JSON responses passing through OkHttp. The body is read as text. When
 * its JSON holds a non-empty data value read as a string, AesStringDecryptor.decrypt turns that
 * value into text, which is parsed and stored back as a nested object. Failures keep the text as
 * read and report the exception class, at most once every five seconds. The response is returned
 * with a new body because reading the text consumes the original.
 */
package app.console.props.net;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import app.boot.EventDispatcher;
import app.config.online.AesStringDecryptor;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class JsonDataInterceptor implements Interceptor {

    /**
     * Shared across calls and 0 at start, so the first failure always reports. Example: failures
     * at 1000 and 4000 ms send only the first; a failure at 7000 ms sends again.
     */
    public long lastErrorTime;

    @Override
    @SuppressWarnings("all")
    public Response intercept(@NotNull Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        ResponseBody body = proceed.body();
        String content;
        MediaType mediaType = body != null ? body.contentType() : null;
        // A null body and empty text both end up as an empty string, which JSONObject rejects, so
        // both take the error path.
        if (body == null || (content = body.string()) == null) {
            content = "";
        }
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.has("data")) {
                String data = jsonObject.getString("data");
                Intrinsics.checkNotNullExpressionValue(data, "data");
                if (!(data.length() == 0)) {
                    data = AesStringDecryptor.decrypt(data);
                    jsonObject.put("data", new JSONObject(data));
                    content = jsonObject.toString();
                    Intrinsics.checkNotNullExpressionValue(content, "jsonObject.toString()");
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            long now = System.currentTimeMillis();
            if (now - lastErrorTime >= TimeUnit.SECONDS.toMillis(5L)) {
                lastErrorTime = now;
                String errorName = e2.getClass().getSimpleName();
                // the event name is stored XOR-encoded
                byte[] nameBytes = {62, 97, 14, 98, 61, 88, 42, 88};
                // The loop runs from the top index down, so each byte is combined with its lower
                // neighbour before that neighbour is itself changed.
                for (int i = 7; i >= 1; i--) {
                    nameBytes[i] = (byte) (nameBytes[i] ^ nameBytes[i - 1]);
                }
                nameBytes[0] = (byte) ((byte) 124 ^ nameBytes[0]);
                String eventName = new String(nameBytes, Charsets.UTF_8);
                Pair[] pairs = {new Pair<>("src", "9"), new Pair<>("err", errorName)};
                LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(2));
                MapsKt.putAll(map, pairs);
                EventDispatcher.dispatch(eventName, map);
            }
        }
        return proceed.newBuilder()
                .body(ResponseBody.Companion.create(content, mediaType))
                .build();
    }
}
