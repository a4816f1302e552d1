package app.calendar.net.api;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiHolder {
    /**
     * Built on the first getApi call. Kotlin's default lazy is synchronized, so it is created
     * once.
     */
    public static final Lazy apiLazy = LazyKt.lazy(ApiClientFactory.INSTANCE);

    public static final ApiHolder instance = new ApiHolder();

    public final CalendarApi getApi() {
        return (CalendarApi) apiLazy.getValue();
    }
}
