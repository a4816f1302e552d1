/*
 * Turns a JSON string into a CityInfo for an RxJava mapping step, through one shared, stateless
 * INSTANCE.
 */
package app.weather.handler;

import app.weather.model.CityInfo;
import io.reactivex.rxjava3.functions.Function;
import json.util.gson.JsonUtils;

public final class CityInfoParser<T, R>
        implements Function {
    static final public CityInfoParser INSTANCE = new CityInfoParser();
    @Override
    public Object apply(Object obj) {
        // Any input that is not a String fails this cast with a ClassCastException.
        String value = (String) obj;
        return JsonUtils.fromJson(value, CityInfo.class);
    }
}
