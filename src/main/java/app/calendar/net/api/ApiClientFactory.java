/*
 * Builds the Retrofit calendar API as a Kotlin zero-argument function, so it can be handed to a
 * lazy holder. Each invoke creates a new OkHttp client from HttpClient's client with the calendar
 * interceptor added. It then reads ApiHolder's current base URL, attaches a Gson converter and
 * returns a CalendarApi proxy.
 */
package app.calendar.net.api;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.calendar.net.interceptor.CalendarInterceptor;
import app.http.HttpClient;

public final class ApiClientFactory extends Lambda<CalendarApi> implements Function0<CalendarApi> {

    /**
     * Shared instance passed to LazyKt.lazy; invoke keeps no state, so one instance serves every
     * rebuild.
     */
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    public ApiClientFactory() {
        super(0);
    }

    @Override
    public CalendarApi invoke() {
        // newBuilder derives a separate client, so adding the interceptor here leaves HttpClient's
        // own client unchanged.
        OkHttpClient httpClient = new HttpClient().client.newBuilder().addInterceptor(new CalendarInterceptor()).build();
        Retrofit.Builder builder = new Retrofit.Builder();
        // The URL is read at invoke time, so the value set most recently before the lazy first
        // resolves is the one used.
        ApiHolder apiHolder = ApiHolder.instance;
        // The base URL is ApiHolder's setting. Retrofit needs its trailing slash to resolve
        // relative paths such as "calInfo/v1".
        builder = builder.baseUrl(apiHolder.baseUrl);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        Objects.requireNonNull(converterFactory, "factory == null");
        builder.addConverterFactory(converterFactory);
        builder = builder.client(httpClient);
        return builder.build().create(CalendarApi.class);
    }
}
