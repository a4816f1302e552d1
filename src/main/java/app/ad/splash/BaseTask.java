package app.ad.splash;

import java.util.concurrent.atomic.AtomicBoolean;

import o00oo0o0.oO0oOo.o0OOO0oO.OOO0000;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseTask implements Runnable {
    /**
     * Neither argument is stored.
     */
    public BaseTask(OOO0000 onHomeCallback, DefaultConstructorMarker marker) {
    }

    /**
     * Every task starts out running.
     */
    public final AtomicBoolean running = new AtomicBoolean(true);
}
