/*
 * Wraps a ProgressListener so its reports feed shared counters: each onProgress adds current to
 * bytesCounter, and adds complete to partCounter when current equals total; errors and completion
 * pass straight through.
 */
package app.speedtest.viewmodel;

import app.lib.base.net.download.ProgressListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 用于下载进度监听
 */
public final class DownloadProgressTracker implements ProgressListener {

    public final Ref.LongRef bytesCounter;
    public final Ref.LongRef partCounter;
    public final ProgressListener listener;


    public DownloadProgressTracker(Ref.LongRef bytesCounter, Ref.LongRef partCounter, ProgressListener listener) {
        this.bytesCounter = bytesCounter;
        this.partCounter = partCounter;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        listener.onError(throwable);
    }

    @Override
    public void onProgress(long current, long total, long complete) {
        this.bytesCounter.element += current;
        // Example: current 500, total 500, complete 1 raises partCounter by 1, while current 200
        // of 500 leaves it unchanged.
        if (current == total) {
            this.partCounter.element += complete;
        }
        // Downstream gets the running counters in place of total and complete.
        listener.onProgress(current, this.bytesCounter.element, this.partCounter.element);
    }

    @Override
    public void onComplete(boolean validationResult) {
        listener.onComplete(validationResult);
    }
}
