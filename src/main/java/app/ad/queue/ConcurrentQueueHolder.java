/*
 * Holds one thread-safe, unbounded queue, created with the holder and never replaced.
 */
package app.ad.queue;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConcurrentQueueHolder<T> {
    public final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<>();
}
