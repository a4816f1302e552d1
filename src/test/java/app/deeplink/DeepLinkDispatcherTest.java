package app.deeplink;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A deep link path goes to the router registered for a prefix of it; "" when none is registered.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkDispatcherTest {

    private final List<String> routers = new ArrayList<>();

    @Test
    public void aPathGoesToTheRouterOfItsRegisteredPrefixAndTheLatestRegistrationWins() {
        DeepLinkDispatcher dispatcher = new DeepLinkDispatcher();
        dispatcher.register("/weather", "/weather/home/fragment");
        dispatcher.register("/calendar", "/calendar/old");
        dispatcher.register("/calendar", "/calendar/home/fragment");

        dispatch(dispatcher, "/weather/today");
        dispatch(dispatcher, "/calendar");
        dispatch(dispatcher, "/news");
        dispatch(dispatcher, "/today/weather");

        assertEquals(List.of("/weather/home/fragment", "/calendar/home/fragment", "", ""), routers);
    }

    private void dispatch(DeepLinkDispatcher dispatcher, String path) {
        dispatcher.dispatch(path, router -> {
            routers.add(router);
            return kotlin.Unit.INSTANCE;
        });
    }
}
