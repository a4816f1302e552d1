package app.weather.handler;

import androidx.lifecycle.MutableLiveData;

import app.result.state.Outcome;

/**
 * The two city stores, each holding an Outcome of a CityInfo (cityStore: the current city; cityStoreTwo: the
 * located city, as the last location update found it), and the
 * error store.
 */
public final class CacheRegistry {
    public static final CacheRegistry INSTANCE = new CacheRegistry();

    public static final MutableLiveData<Outcome> cityStore = new MutableLiveData<>();
    public static final MutableLiveData<Outcome> cityStoreTwo = new MutableLiveData<>();
    public static final MutableLiveData<Outcome> errorStore = new MutableLiveData<>();

    private CacheRegistry() {
    }
}
