/*
 * Keeps a tab strip and its fragment pages in step and updates tab badges from in-app broadcasts.
 * The TabsAdapter is built lazily from the activity's support fragment manager. Its tabs list maps
 * both a TabLayout position and a type string to a TabEntity. The manager must observe the
 * activity's lifecycle so that onCreate registers badgeReceiver and onDestroy removes it.
 * Attaching tabSelectedListener to the tab layout makes each selection open the matching page.
 */
package com.tz.gg.kits.newtab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.init.lifecycle.BaseStatefulActivity;
import app.kits.core.base.log.Logger;
import com.kits.main.tab.core.TabsHost;
import app.kits.core.base.tabs.adapter.TabsAdapter;
import app.tab.model.TabEntity;
import app.tab.view.Badgeable;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TabsManager implements LifecycleObserver {
    public final BaseStatefulActivity activity;
    public final TabsHost host;
    /**
     * Built once, on the first getTabAdapter call, from the activity's support fragment manager;
     * later calls return that same adapter and tabs list.
     */
    public final Lazy managerLazy = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            FragmentManager supportFragmentManager = TabsManager.this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
            return new TabsAdapter(supportFragmentManager);
        }
    });

    public final TabsAdapter getTabAdapter() {
        return (TabsAdapter) managerLazy.getValue();
    }

    public TabsManager(BaseStatefulActivity activity2, TabsHost tabContainer) {
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Intrinsics.checkNotNullParameter(tabContainer, "tabView");
        this.activity = activity2;
        this.host = tabContainer;
    }

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab == null) {
                return;
            }
            int position = tab.getPosition();
            // The TabLayout position indexes the adapter's tabs directly, so both must list tabs
            // in the same order, and the list must be at least as long as the tab strip or
            // List.get throws; e.g. the third tab gives position 2 and tabs.get(2).
            host.onSelectTab(position, getTabAdapter().tabs.get(position));
        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        Logger.INSTANCE.log("TabsManager", "onCreate: ");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_tabs_badge");
        // Only broadcasts sent through LocalBroadcastManager in this process with action
        // message_tabs_badge reach badgeReceiver.
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(badgeReceiver, intentFilter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        Logger.INSTANCE.log("TabsManager", "onDestroy: ");
        // Paired with onCreate; without it the local broadcast manager would keep the receiver,
        // and through it this manager and the activity, after destruction.
        LocalBroadcastManager.getInstance(activity)
                .unregisterReceiver(badgeReceiver);
    }

    public final BroadcastReceiver badgeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            Logger.INSTANCE.log("TabsManager", "onReceive: action:" + action);
            if (!"message_tabs_badge".equals(action)) {
                return;
            }
            // A broadcast without type changes nothing, since type is what picks the tab.
            String type = intent.getStringExtra("type");
            if (type == null) {
                return;
            }
            boolean badgeAble = intent.getBooleanExtra("badge_able", false);
            // The -1 default and any value of 0 or below go to the boolean branch further down.
            int badgePosition = intent.getIntExtra("badge_position", -1);
            Logger.INSTANCE.log("TabsManager", "onReceive: badgeAble:" + badgeAble +
                    " badgePosition:" + badgePosition);
            if (badgePosition > 0) {
                // 位置大于 0 时，优先使用位置
                TabLayout tabLayout = host.getTabLayout();
                List<TabEntity> tabs = getTabAdapter().tabs;
                int index = -1;
                int i = 0;
                // The tab is still chosen by type, not by badge_position: the first TabEntity
                // whose type equals the extra (null-safe comparison) gives the TabLayout index.
                for (TabEntity entity : tabs) {
                    if (Intrinsics.areEqual(entity.type, type)) {
                        index = i;
                        break;
                    }
                    i++;
                }
                TabLayout.Tab tab = null;
                if (index < 0) {
                    Logger.INSTANCE.log("TabsHelper", "getTab error: index < 0, type:" + type);
                } else {
                    tab = tabLayout.getTabAt(index);
                }
                // Covers both an unknown type and an index past the tab count, since getTabAt
                // returns null then.
                if (tab == null) {
                    Logger.INSTANCE.log("TabsHelper", "getTab error: tab is null, type:" + type);
                    return;
                }
                View view = tab.getCustomView();
                // The integer extra itself goes to setBadge, e.g. badge_position 3 calls
                // setBadge(3); custom views that are not Badgeable are left alone.
                if (view instanceof Badgeable) {
                    ((Badgeable) view).setBadge(badgePosition);
                }
                return;
            }
            TabLayout tabLayout = host.getTabLayout();
            List<TabEntity> tabs = getTabAdapter().tabs;
            int index = -1;
            int i = 0;
            for (TabEntity entity : tabs) {
                if (Intrinsics.areEqual(entity.type, type)) {
                    index = i;
                    break;
                }
                i++;
            }
            TabLayout.Tab tab = null;
            if (index < 0) {
                Logger.INSTANCE.log("TabsHelper", "getTab error: index < 0, type:" + type);
            } else {
                tab = tabLayout.getTabAt(index);
            }
            if (tab == null) {
                Logger.INSTANCE.log("TabsHelper", "getTab error: tab is null, type:" + type);
                return;
            }
            View view = tab.getCustomView();
            // badge_able defaults to false, so a broadcast without it passes false.
            if (view instanceof Badgeable) {
                ((Badgeable) view).setBadge(badgeAble);
            }
        }
    };
}
