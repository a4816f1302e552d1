package com.app.core.weather.data.source;

import app.http.HttpClient;
import app.result.state.Outcome;
import app.weather.core.common.domain.handler.WeatherHandler;
import app.weather.handler.DailyForecastConsumer;
import app.weather.handler.ErrorLogConsumer;
import app.weather.handler.ErrorLogConsumerFour;
import app.weather.handler.ErrorLogConsumerThree;
import app.weather.handler.HourlyForecastConsumer;
import app.weather.handler.RealtimeForecastConsumer;
import app.weather.model.ApiResponse;
import app.weather.model.CityInfo;
import app.weather.model.DailyForecast;
import app.weather.model.RealtimeWeather;
import app.weather.model.WeatherData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.Objects;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The weather server's client: realtime weather, hourly forecast and 15-day forecast of a city.
 * Each request runs on the subscribing thread; its reply is handed on on the main thread, where the
 * handlers put it into AdClickHandler's stores and cache it under the city's area code. A failed
 * request posts "error" to the store and ends the stream with its error. Only the current city's
 * replies and errors reach the stores: city management asks for every kept city's weather too.
 */
public final class WeatherAPI {
    public static final WeatherAPI client = new WeatherAPI();

    /**
     * The weather server's base URL, a setting: runs and tests point it at the server they use.
     */
    public volatile String baseUrl = "https://api.weather-service.example/";

    private Api api;
    private String apiBaseUrl;

    public interface Api {
        @GET("weather/realtime")
        Observable<ApiResponse<RealtimeWeather>> realtime(@Query("cityId") String cityId, @Query("cityCode") String cityCode, @Query("region") String region);

        @GET("weather/hourly")
        Observable<ApiResponse<WeatherData>> hourly(@Query("cityId") String cityId, @Query("cityCode") String cityCode, @Query("region") String region);

        @GET("weather/fifteendays")
        Observable<ApiResponse<DailyForecast>> fifteenDays(@Query("cityId") String cityId, @Query("cityCode") String cityCode, @Query("region") String region);
    }

    /**
     * Built again when the base URL has changed.
     */
    public final synchronized Api getApi() {
        String url = baseUrl;
        if (api == null || !url.equals(apiBaseUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new HttpClient().client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
            apiBaseUrl = url;
        }
        return api;
    }

    public final Observable<RealtimeWeather> fetchRealtime(String cityId, String cityCode, String cityRegion) {
        return getApi().realtime(cityId, cityCode, cityRegion)
                .map(WeatherAPI::<RealtimeWeather>data)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ofCurrentCity(cityCode, new RealtimeForecastConsumer<>(cityCode)))
                .doOnError(ofCurrentCity(cityCode, ErrorLogConsumer.INSTANCE));
    }

    public final Observable<WeatherData> fetchWeatherData(String cityId, String cityCode, String cityRegion) {
        return getApi().hourly(cityId, cityCode, cityRegion)
                .map(WeatherAPI::<WeatherData>data)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ofCurrentCity(cityCode, new HourlyForecastConsumer<>(cityCode)))
                .doOnError(ofCurrentCity(cityCode, ErrorLogConsumerFour.INSTANCE));
    }

    public final Observable<DailyForecast> fetchDaily(String cityId, String cityCode, String cityRegion) {
        return getApi().fifteenDays(cityId, cityCode, cityRegion)
                .map(WeatherAPI::<DailyForecast>data)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ofCurrentCity(cityCode, new DailyForecastConsumer<>(cityCode)))
                .doOnError(ofCurrentCity(cityCode, ErrorLogConsumerThree.INSTANCE));
    }

    /**
     * Hands a reply or an error on to the handler only while the request's city is the current one.
     */
    static <T> Consumer<T> ofCurrentCity(String cityCode, Consumer consumer) {
        return value -> {
            Outcome current = WeatherHandler.loader.load();
            if (current != null && current.value instanceof CityInfo && Objects.equals(cityCode, ((CityInfo) current.value).cityCode)) {
                consumer.accept(value);
            }
        };
    }

    /**
     * A reply without data is an error carrying the server's code and message.
     */
    static <T> T data(ApiResponse<T> response) {
        if (response.data == null) {
            throw new IllegalStateException("weather api error " + response.code + ": " + response.message);
        }
        return response.data;
    }
}
