package app.config.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.config.remote.TabConfig;
import app.platform.common.service.config.OnlineConfigStore;
import app.tabs.TabFinder;
import app.zenretra.store.KvEntity;
import app.zenretra.store.KvStore;

/**
 * The online config the main screen's tabs read: TabFinder looks a tab up by type in the config the
 * holder keeps, which comes from a fetch or from the copy cached in the KV store.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineConfigTabsTest {

    @Before
    public void setUp() {
        OnlineConfigHolder.INSTANCE.setConfigData(null);
        OnlineConfigStore.onlineConfigLiveData.setValue(null);
    }

    private static TabConfig.TabItem tab(String type, String code) {
        TabConfig.TabItem item = new TabConfig.TabItem();
        item.type = type;
        item.code = code;
        return item;
    }

    private static OnlineConfigData configWithTabs(TabConfig.TabItem one, TabConfig.TabItem three) {
        OnlineConfigData data = new OnlineConfigData();
        data.extraConfig = new TabConfig();
        data.extraConfig.tabOne = one;
        data.extraConfig.tabThree = three;
        return data;
    }

    @Test
    public void tabFinderFindsTheTabOfATypeInTheAppliedConfigAndNothingBeforeOne() {
        assertNull(TabFinder.INSTANCE.findTabByType("4"));
        assertNull(OnlineConfigStore.current());

        TabConfig.TabItem news = tab("4", "n1");
        TabConfig.TabItem video = tab("3", "v1");
        OnlineConfigHolder.INSTANCE.applyConfig(configWithTabs(news, video));

        assertSame(news, TabFinder.INSTANCE.findTabByType("4"));
        assertSame(video, TabFinder.INSTANCE.findTabByType("3"));
        assertNull(TabFinder.INSTANCE.findTabByType("800"));
        // The start-up wait reads the time a config came.
        assertNotNull(OnlineConfigStore.onlineConfigLiveData.getValue());
    }

    @Test
    public void theFirstOfTheFourSlotsWithTheTypeWinsAndEmptySlotsAreSkipped() {
        TabConfig.TabItem first = tab("4", "first");
        OnlineConfigData data = configWithTabs(null, tab("4", "third"));
        data.extraConfig.tabTwo = first;
        OnlineConfigHolder.INSTANCE.applyConfig(data);

        assertSame(first, TabFinder.INSTANCE.findTabByType("4"));
    }

    @Test
    public void theCachedConfigIsAppliedOnTheMainThreadWhenNoneIsInUse() throws Exception {
        KvStore.INSTANCE.getAsyncRepo().putJsonAsync("app:ol:param", configWithTabs(tab("4", "cached"), null)).blockingGet();

        OnlineConfigHolder.INSTANCE.applyLocalCacheOnly();
        for (int i = 0; i < 500 && OnlineConfigStore.current() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        TabConfig.TabItem found = TabFinder.INSTANCE.findTabByType("4");
        assertNotNull(found);
        assertEquals("cached", found.code);
        assertNotNull(OnlineConfigStore.onlineConfigLiveData.getValue());
    }

    @Test
    public void aCachedCopyNeverReplacesAConfigInUseAndOneWithoutContentIsNotApplied() {
        OnlineConfigData inUse = configWithTabs(tab("4", "live"), null);
        OnlineConfigHolder.INSTANCE.applyConfig(inUse);
        CacheLoadHandler.INSTANCE.invoke(new KvEntity("app:ol:param",
                new com.google.gson.Gson().toJson(configWithTabs(tab("4", "old"), null)), 0, 0L, 0L, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(inUse, OnlineConfigStore.current());

        // Window messages alone count as no content.
        OnlineConfigHolder.INSTANCE.setConfigData(null);
        CacheLoadHandler.INSTANCE.invoke(new KvEntity("app:ol:param", "{\"winMsg\":[]}", 0, 0L, 0L, 0L));
        CacheLoadHandler.INSTANCE.invoke(new KvEntity("app:ol:param", null, 0, 0L, 0L, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(OnlineConfigStore.current());
    }
}
