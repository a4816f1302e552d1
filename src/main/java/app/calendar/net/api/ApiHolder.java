package app.calendar.net.api;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiHolder {
    /**
     * Built on the first getApi call. Kotlin's default lazy is synchronized, so it is created
     * once for each base URL.
     */
    public static Lazy apiLazy = LazyKt.lazy(ApiClientFactory.INSTANCE);

    public static final ApiHolder instance = new ApiHolder();

    /**
     * The calendar server's base URL, a setting: runs and tests point it at the server they use.
     */
    public volatile String baseUrl = "https://api.calendar-service.example/";

    /**
     * Sets the base URL; the API is built anew for it on the next getApi call.
     */
    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        apiLazy = LazyKt.lazy(ApiClientFactory.INSTANCE);
    }

    public final CalendarApi getApi() {
        return (CalendarApi) apiLazy.getValue();
    }
}
