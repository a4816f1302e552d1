/*
 * Keeps the hidden background view from the video layout for the MediaView listener.
 */
package app.ads.interstitial.nativead;

import android.view.View;

import com.fenvirix.appunion.sdk.newapi.MediaView;

/**
 * 视频监听
 */
public class MediaViewListener implements MediaView.o0oOoO0o {
    public final View abgView;

    public MediaViewListener(View abgView) {
        this.abgView = abgView;
    }
}
