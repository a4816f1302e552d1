package app.weather.handler;

import androidx.lifecycle.MutableLiveData;

import app.result.state.Outcome;

/**
 * Latest weather results of the current city, each as an Outcome: realtime, hourly and daily
 * forecasts, and the error log.
 */
public final class AdClickHandler {
    public static final AdClickHandler INSTANCE = new AdClickHandler();

    public static final MutableLiveData<Outcome> realtimeStore = new MutableLiveData<>();
    public static final MutableLiveData<Outcome> hourlyStore = new MutableLiveData<>();
    public static final MutableLiveData<Outcome> dailyStore = new MutableLiveData<>();
    public static final MutableLiveData<Outcome> errorLogStore = new MutableLiveData<>();

    private AdClickHandler() {
    }
}
