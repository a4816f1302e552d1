/* Stand-in for the Kuaishou ad SDK (not served by the registry): a short-video content page. The
 * stand-in's page is a plain empty Fragment that plays nothing, so its listeners are never called. */
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsContentPage {
    Fragment getFragment();

    void setPageListener(PageListener listener);

    void setVideoListener(VideoListener listener);

    class ContentItem {
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    /** The stand-in's page, handed out by the load manager. */
    final class EmptyPage implements KsContentPage {
        private final Fragment fragment = new Fragment();
        private PageListener pageListener;
        private VideoListener videoListener;

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void setPageListener(PageListener listener) {
            pageListener = listener;
        }

        @Override
        public void setVideoListener(VideoListener listener) {
            videoListener = listener;
        }
    }
}
