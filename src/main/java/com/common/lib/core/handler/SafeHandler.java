package com.common.lib.core.handler;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its owner weakly, so a posted task neither keeps the owner alive
 * nor runs once the owner is gone or finishing.
 */
public final class SafeHandler extends Handler {

    private final WeakReference<HandlerOwner> owner;

    public SafeHandler(HandlerOwner owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    public void execute(Runnable runnable) {
        post(() -> {
            HandlerOwner current = owner.get();
            if (current != null && !current.isFinishing()) {
                runnable.run();
            }
        });
    }
}
