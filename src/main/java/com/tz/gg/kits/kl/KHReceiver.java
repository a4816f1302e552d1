package com.tz.gg.kits.kl;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Hands the codes posted to it to its listener on the main thread, while it is registered: its
 * LifecycleDelegate registers it when the owner is created and unregisters it when the owner is
 * destroyed, so a code posted outside that span is dropped.
 */
public final class KHReceiver {

    public interface OnReceiveListener {
        void onReceive(String code);
    }

    public final String name;

    private final OnReceiveListener listener;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private volatile boolean registered;

    public KHReceiver(String name, OnReceiveListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void postResult(String code) {
        handler.post(() -> {
            if (registered) {
                listener.onReceive(code);
            }
        });
    }

    public final class LifecycleDelegate implements DefaultLifecycleObserver {

        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            registered = true;
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            registered = false;
            owner.getLifecycle().removeObserver(this);
        }
    }
}
