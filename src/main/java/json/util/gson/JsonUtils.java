package json.util.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.init.lifecycle.AppComponentHolder;

/**
 * JSON text and objects to models, with the app component's Gson. Text that is not JSON, or not a
 * JSON object where one is asked for, gives null.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return AppComponentHolder.instance.getBaseComponent().getGson().fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A JSON array of the class's items; null when the text is not one. */
    public static <T> List<T> parseList(String json, Class<T> cls) {
        try {
            return AppComponentHolder.instance.getBaseComponent().getGson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static JsonObject parseObject(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T fromJsonObject(JsonObject object, Class<T> cls) {
        try {
            return AppComponentHolder.instance.getBaseComponent().getGson().fromJson(object, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
