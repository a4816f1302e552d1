package app.weather.work;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

/**
 * The callback CityLocationUpdateWork gets the located city in: a one-argument lambda that holds
 * the worker's application context, which CityLocationUpdateCoroutine starts WeatherService with.
 */
public abstract class CityLocationCallback extends Lambda {
    public final Context context;

    public CityLocationCallback(Context context) {
        super(1);
        this.context = context;
    }
}
