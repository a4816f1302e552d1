package app.weather.handler;

import app.weather.model.CityInfo;
import io.reactivex.rxjava3.functions.Function;

/**
 * Input must be a String or the cast throws. It is passed on together with CityInfo.class.
 */
public final class CityInfoParser<T, R>
        implements Function {
    static final public CityInfoParser INSTANCE = new CityInfoParser();
    @Override
    public Object apply(Object obj) {
        String value = (String) obj;
        return oOOo00O.o0oOoO0o.o0oOoO0o.o0oOoO0o.O00O000(value, CityInfo.class);
    }
}
