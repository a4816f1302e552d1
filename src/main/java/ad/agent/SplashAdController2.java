/*
 * Process-wide controller for one GDT splash screen. It tracks whether the ad is loaded and
 * showing, the hosting layout, and a close task. The close task is posted on a Handler as an
 * automatic timeout. close reports a CLOSE status when a loaded ad was showing and then tears
 * everything down through release.
 */
package ad.agent;

import android.os.Handler;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.data.AdItem;
import base.support.ad.view.utils.AdViewUtils;

public class SplashAdController2 {
    public static SplashAdController2 instance;
    public RelativeLayout adLayout;
    public TextView skipText;
    public AdItem callback = null;
    public String posId = "";
    public boolean showing = false;


    /**
     * Closes only if the splash is still showing when the delay expires, so an earlier close makes
     * it do nothing.
     */
    public Runnable closeTask = new Runnable() {
        @Override
        public void run() {
            if (showing) {
                close();
            }
        }
    };
    public Handler handler;
    public ViewGroup container;
    public boolean loaded = false;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the first instance
     * must be created on a thread that has one. The constructor also replaces the shared instance.
     */
    public SplashAdController2() {
        handler = new Handler();
        instance = this;
    }

    /**
     * The constructor assigns instance itself, so the new object is not stored here.
     */
    public static SplashAdController2 getInstance() {
        if (instance == null) {
            new SplashAdController2();
        }
        return instance;
    }

    public void close() {
        if (null != callback) {
            callback.release();
        }
        // Checked before release, because release sets showing to false.
        if (loaded && showing) {
            AdItem.report("gdt", AdItem.AdStatus.CLOSE, posId);
        }
        release();
    }

    /**
     * Cancels any pending closeTask, so a timeout posted for this splash cannot fire after
     * teardown.
     */
    public void release() {
        AdViewUtils.removeFromParent(this.adLayout);
        this.adLayout = null;
        if (handler != null) {
            handler.removeCallbacks(closeTask);
        }
        showing = false;
    }
}
