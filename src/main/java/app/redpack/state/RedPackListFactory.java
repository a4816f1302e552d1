/*
 * Supplies, through the shared INSTANCE, the starting value for a lazily created LiveData that
 * holds the red-packet main record.
 */
package app.redpack.state;

import androidx.lifecycle.MutableLiveData;

import app.weather.model.RedPackMainData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RedPackListFactory extends Lambda
        implements Function0 {

    public static final RedPackListFactory INSTANCE = new RedPackListFactory();

    public RedPackListFactory() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        MutableLiveData liveData =
                new MutableLiveData<>();
        liveData.setValue(new RedPackMainData());
        return liveData;
    }
}
