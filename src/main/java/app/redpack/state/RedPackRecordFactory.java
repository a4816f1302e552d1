/*
 * Builds, on first use of the store's lazy holder, the LiveData that getListKv returns, seeded
 * with a placeholder weather entry.
 */
package app.redpack.state;

import androidx.lifecycle.MutableLiveData;

import app.weather.data2.WeatherData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RedPackRecordFactory extends Lambda
        implements Function0 {

    public static final RedPackRecordFactory INSTANCE = new RedPackRecordFactory();

    public RedPackRecordFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        MutableLiveData liveData =
                new MutableLiveData<>();
        // Empty strings and zero fill every field, so the LiveData holds a non-null value from the
        // start.
        liveData.setValue(new WeatherData("", "", "", 0, "", "", ""));
        return liveData;
    }
}
