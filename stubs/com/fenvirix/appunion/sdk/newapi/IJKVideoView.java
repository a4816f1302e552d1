/*
 * Stand-in for the in-house union ad SDK's video player (ijkplayer, whose native code does not load on a
 * JVM): the "video" is the ad's downloaded picture, shown as its only frame, and it plays for
 * adstub.PlaceholderAd.VIDEO_MILLIS on the main thread's clock: start, pause, seek, stop and completion
 * are reported to the player's listener.
 */
package com.fenvirix.appunion.sdk.newapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import adcore.CacheModule.base.base.WifiApToggler.VideoPlayListener;
import adstub.PlaceholderAd;

public class IJKVideoView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ImageView frameView;
    private final Runnable completion = this::complete;
    private Bitmap frame;
    private VideoPlayListener listener;
    private long position;
    private long startedAt;
    private boolean started;
    private boolean paused;

    public IJKVideoView(Context context) {
        super(context);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Opens the video file; the listener hears onPrepared, or onPlayError when the file can't be read. */
    void open(String path, VideoPlayListener listener) {
        this.listener = listener;
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            frame = null;
        }
        if (frame == null) {
            main.post(() -> listener.onPlayError("can't play " + path));
            return;
        }
        frameView.setImageBitmap(frame);
        main.post(listener::onPrepared);
    }

    public void start() {
        if (listener == null || (started && !paused)) {
            return;
        }
        if (position >= getDuration()) {
            position = 0;
        }
        started = true;
        paused = false;
        startedAt = SystemClock.uptimeMillis();
        main.removeCallbacks(completion);
        main.postDelayed(completion, getDuration() - position);
        listener.onPlayStart();
    }

    public void pause() {
        if (!started || paused) {
            return;
        }
        position = getCurrentProgress();
        paused = true;
        main.removeCallbacks(completion);
        listener.onVideoPause();
    }

    public void stop() {
        main.removeCallbacks(completion);
        started = false;
        paused = false;
        position = 0;
    }

    public boolean isPause() {
        return paused;
    }

    public boolean isStart() {
        return started;
    }

    public long getCurrentProgress() {
        long now = started && !paused ? position + SystemClock.uptimeMillis() - startedAt : position;
        return Math.min(now, getDuration());
    }

    public long getDuration() {
        return PlaceholderAd.VIDEO_MILLIS;
    }

    public Bitmap decodeFrame() {
        return frame;
    }

    public void seekTo(long millis) {
        position = Math.max(0, Math.min(millis, getDuration()));
        if (started && !paused) {
            startedAt = SystemClock.uptimeMillis();
            main.removeCallbacks(completion);
            main.postDelayed(completion, getDuration() - position);
        }
    }

    private void complete() {
        position = getDuration();
        started = false;
        paused = false;
        listener.onPlayComplete();
    }
}
