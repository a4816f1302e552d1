package app.calendar.net.api;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.calendar.net.interceptor.CalendarInterceptor;
import app.common.lib.base.util.http.HttpClientFactory;

/**
 * Initializer for the lazy API instance. Each invoke builds a new client and a new service.
 */
public final class ApiClientFactory extends Lambda implements Function0<CalendarApi> {

    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    public ApiClientFactory() {
        super(0);
    }

    @Override
    public CalendarApi invoke() {
        // The calendar interceptor is appended after the base client's own interceptors, so it
        // sees requests they have already shaped.
        OkHttpClient httpClient = HttpClientFactory.createClient(true, false).newBuilder().addInterceptor(new CalendarInterceptor()).build();
        Retrofit.Builder builder = new Retrofit.Builder();
        ApiHolder apiHolder = ApiHolder.instance;
        // Retrofit needs the trailing slash to resolve relative paths such as "calInfo/v1".
        builder = builder.baseUrl("https://api.calendar-service.example/");
        ooOoooO.oOO0ooo0.o0oOoO0o.o0oOoO0o converterFactory = ooOoooO.oOO0ooo0.o0oOoO0o.o0oOoO0o.create();
        Objects.requireNonNull(converterFactory, "factory == null");
        builder.converterFactories.add(converterFactory);
        builder = builder.client(httpClient);
        return builder.build().create(CalendarApi.class);
    }
}
