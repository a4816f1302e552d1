/*
 * Stand-in for the in-house union ad SDK's media view (the SDK is not served): holds the player
 * (IJKVideoView, its first child), prepares the downloaded video and plays it while the view is on
 * screen.
 */
package com.fenvirix.appunion.sdk.newapi;

import android.content.Context;
import android.widget.FrameLayout;

import adcore.CacheModule.base.base.WifiApToggler.VideoPlayListener;

public class MediaView extends FrameLayout {
    /** Listens to the view's video. */
    public interface o0oOoO0o {
    }

    private final IJKVideoView player;
    private boolean prepared;
    public boolean voiceOpen = true;
    public o0oOoO0o videoListener;

    public MediaView(Context context) {
        super(context);
        player = new IJKVideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void prepare(String path, final VideoPlayListener listener, String adType) {
        player.open(path, new VideoPlayListener() {
            @Override
            public void onPrepared() {
                prepared = true;
                listener.onPrepared();
                if (isAttachedToWindow()) {
                    startVideo();
                }
            }

            @Override
            public void onPlayStart() {
                listener.onPlayStart();
            }

            @Override
            public void onPlayError(String error) {
                listener.onPlayError(error);
            }

            @Override
            public void onPlayComplete() {
                listener.onPlayComplete();
            }

            @Override
            public void onVideoPause() {
                listener.onVideoPause();
            }
        });
    }

    public void startVideo() {
        if (prepared) {
            player.start();
        }
    }

    public void destroy() {
        prepared = false;
        player.stop();
    }

    public void setVoiceOpen(boolean open) {
        voiceOpen = open;
    }

    public void setmVideoListener(o0oOoO0o listener) {
        videoListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startVideo();
    }

    @Override
    protected void onDetachedFromWindow() {
        player.pause();
        super.onDetachedFromWindow();
    }
}
