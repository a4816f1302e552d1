/*
 * At application creation, adds the MelbeTorFilter singleton to AdLoadError's ad click callback
 * list unless CacheRegistry reports its cache key as cached. Every other hook does nothing, and
 * the priority is 10.
 */
package app.melbetor;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import app.ads.core.config.preload.AdLoadError;
import base.util.cache.CacheRegistry;

import kotlin.jvm.internal.Intrinsics;

/**
 * 广告中断初始化回调。
 */
public final class MelbeTorInitCallback implements IAppCallback {

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // When the key is already cached, the filter is not added during this onCreate call.
        if (CacheRegistry.isCached(CacheRegistry.getCacheKey())) return;
        // Nothing prevents duplicates, so a repeated onCreate adds the same instance again.
        AdLoadError.Companion.getInstance().adClickCallbackList.add(MelbeTorFilter.INSTANCE);
    }

    @Override public void onTrimMemory(Application app, int level) {}
    @Override public void attachBaseContext(Application app, Context configContext) {}
    @Override public void onTerminate(Application application) {}
    @Override public void onLowMemory(Application application) {}

    @Override public int getPriority() { return 10; }
}
