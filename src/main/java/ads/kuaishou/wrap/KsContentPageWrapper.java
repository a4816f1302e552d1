/*
 * Adapts a Kuaishou content page to the app's Pager interface. The constructor only stores the
 * scene and creates two listener relays and two event caches. loadContentPage asks the SDK load
 * manager for a page for that scene and attaches both relays. The relays turn every page and video
 * callback into a PageEvent or VideoEvent record and append it to pageEvents or videoEvents.
 * getFragment returns the page's fragment and records it in fragmentRef. It needs at least one
 * successful load beforehand, otherwise it throws.
 */
package ads.kuaishou.wrap;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.concurrent.atomic.AtomicReference;

import CacheModule.CacheHolder.CacheStore;
import app.boot.AppLogger;
import app.content.video.api.page.Pager;
import app.content.video.api.page.PageAction;
import app.content.video.api.page.PageEvent;
import app.content.video.api.page.VideoAction;
import app.content.video.api.page.VideoEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 快手视频包装
 */

public final class KsContentPageWrapper implements Pager {

    /**
     * Describes the ad position to load. Its position id appears in the warning logged when a load
     * fails.
     */
    public final KsScene scene;
    /**
     * Holds the last fragment handed out by getFragment. It is null until the first call.
     */
    public final AtomicReference<Fragment> fragmentRef;
    /**
     * Stays null until a load succeeds. A failed load keeps the previous page.
     */
    public KsContentPage contentPage;
    public final PageEventRelay pageListener;
    public final VideoEventRelay videoListener;
    public final CacheStore<PageEvent> pageEvents;
    public final CacheStore<VideoEvent> videoEvents;

    @Override
    public Fragment getFragment() {
        // On the first call ptr is null, so the page from the earlier loadContentPage is reused.
        // On later calls a new page is loaded before its fragment is taken.
        Fragment ptr = fragmentRef.get();
        if (ptr != null) {
            loadContentPage();
        }
        KsContentPage ksContentPage = contentPage;
        if (ksContentPage == null) {
            throw new RuntimeException("content page is empty");
        }
        Fragment ksFragment = ksContentPage.getFragment();
        Intrinsics.checkNotNullExpressionValue(ksFragment, "cp.fragment");
        // If fragmentRef still holds the value read at the start, it is replaced by the new
        // fragment and that fragment is returned. Otherwise the earlier value is returned, and
        // checkNotNull throws if that value was null.
        if (fragmentRef.compareAndSet(ptr, ksFragment)) {
            ptr = ksFragment;
        } else {
            Intrinsics.checkNotNull(ptr);
        }
        return ptr;
    }

    public final void loadContentPage() {
        KsContentPage ksContentPage;
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A missing load manager is handled the same way as a missing page: a warning is logged
        // and contentPage is left unchanged.
        if (loadManager != null) {
            ksContentPage = loadManager.loadContentPage(scene);
        } else {
            ksContentPage = null;
        }
        if (ksContentPage == null) {
            AppLogger.ScopedLogger log = AppLogger.scoped("kuaishou");
            Intrinsics.checkNotNullExpressionValue(log, "VLog.scoped(\"kuaishou\")");
            log.warn("load content page error. " + scene.getPosId());
            return;
        }
        // When the SDK returns a different page, the listeners are detached from the old page so
        // its callbacks stop adding events to the caches.
        if (!Intrinsics.areEqual(ksContentPage, contentPage)) {
            KsContentPage previous = contentPage;
            if (previous != null) {
                previous.setPageListener(null);
                previous.setVideoListener(null);
            }
        }
        contentPage = ksContentPage;
        // The relays are attached again even when the same page comes back, so the current page
        // always reports to this wrapper.
        ksContentPage.setPageListener(pageListener);
        ksContentPage.setVideoListener(videoListener);
    }

    public KsContentPageWrapper(KsScene scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");

        this.scene = scene;
        this.fragmentRef = new AtomicReference<>();
        this.pageListener = new PageEventRelay();
        this.videoListener = new VideoEventRelay();
        this.pageEvents = new CacheStore<>();
        this.videoEvents = new CacheStore<>();
    }

    /**
     * Each of the four page callbacks appends one PageEvent tagged with its action. Repeated
     * callbacks add repeated entries.
     */
    public final class PageEventRelay implements KsContentPage.PageListener {

        @Override
        public void onPageEnter(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            pageEvents.add(new PageEvent(item, PageAction.ENTER));
        }

        @Override
        public void onPageLeave(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            pageEvents.add(new PageEvent(item, PageAction.LEAVE));
        }

        @Override
        public void onPagePause(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            pageEvents.add(new PageEvent(item, PageAction.PAUSE));
        }

        @Override
        public void onPageResume(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            pageEvents.add(new PageEvent(item, PageAction.RESUME));
        }
    }

    /**
     * Each of the five playback callbacks appends one VideoEvent tagged with its action.
     */
    public final class VideoEventRelay implements KsContentPage.VideoListener {

        @Override
        public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            videoEvents.add(new VideoEvent(item, VideoAction.COMPLETED));
        }

        @Override
        public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The what and extra error codes are not stored. Only the item and the ERROR action
            // are recorded.
            videoEvents.add(new VideoEvent(item, VideoAction.ERROR));
        }

        @Override
        public void onVideoPlayPaused(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            videoEvents.add(new VideoEvent(item, VideoAction.PAUSED));
        }

        @Override
        public void onVideoPlayResume(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            videoEvents.add(new VideoEvent(item, VideoAction.RESUME));
        }

        @Override
        public void onVideoPlayStart(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            videoEvents.add(new VideoEvent(item, VideoAction.START));
        }
    }

}
