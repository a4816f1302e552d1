/* Stand-in for the Kuaishou ad SDK (not served by the registry): a short-video content page. The
 * stand-in's page shows one placeholder item (a solid image and a title naming the position); when it
 * resumes, the item is entered and its video starts, and when it pauses, both pause. */
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import adstub.PlaceholderAd;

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
    final class PlaceholderPage implements KsContentPage {
        private final ContentItem item = new ContentItem();
        private final PageFragment fragment = new PageFragment();
        private final String code;
        private PageListener pageListener;
        private VideoListener videoListener;

        public PlaceholderPage(long posId) {
            this.code = "ks" + posId;
            fragment.page = this;
        }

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

        public static final class PageFragment extends Fragment {
            PlaceholderPage page;

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                return PlaceholderAd.view(inflater.getContext(), page == null ? "ks" : page.code, null);
            }

            @Override
            public void onResume() {
                super.onResume();
                if (page != null && page.pageListener != null) {
                    page.pageListener.onPageEnter(page.item);
                }
                if (page != null && page.videoListener != null) {
                    page.videoListener.onVideoPlayStart(page.item);
                }
            }

            @Override
            public void onPause() {
                if (page != null && page.pageListener != null) {
                    page.pageListener.onPagePause(page.item);
                }
                if (page != null && page.videoListener != null) {
                    page.videoListener.onVideoPlayPaused(page.item);
                }
                super.onPause();
            }
        }
    }
}
