package tabs.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tabs.model.DefaultTabConfig;
import tabs.model.TabItem;

/**
 * The fixed default tab list decides which bottom tabs the main screen shows and which it selects.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultConfigFactoryTest {

    @Test
    public void defaultListIsWeatherThenCalendarWithSelectTypesZero() {
        DefaultTabConfig config = new DefaultConfigFactory().invoke();

        assertNotNull(config);
        assertEquals(2, config.data.size());
        TabItem weather = config.data.get(0);
        TabItem calendar = config.data.get(1);
        assertEquals(500, weather.type);
        assertEquals(600, calendar.type);
        // No names: the titles come from the tabs themselves; no item is hidden in audit mode.
        assertNull(weather.name);
        assertNull(calendar.name);
        assertEquals(0, weather.audit);
        assertEquals(0, calendar.audit);
        assertEquals(4, weather.vest);
        assertEquals(2, calendar.vest);
        assertEquals(0, config.auditOpenShow);
        assertEquals(0, config.auditCloseShow);
    }
}
