/*
 * Base for runnable splash tasks; each one carries a running flag that starts true and can be
 * switched safely across threads.
 */
package app.ad.splash;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseTask implements Runnable {
    public BaseTask(Consumer onHomeCallback, DefaultConstructorMarker marker) {
    }

    public final AtomicBoolean running = new AtomicBoolean(true);
}
