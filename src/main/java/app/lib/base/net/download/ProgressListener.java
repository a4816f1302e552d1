package app.lib.base.net.download;

/** Hears how a download goes. */
public interface ProgressListener {

    void onError(Throwable throwable);

    /**
     * bytes: read by this read; total: the body's length (-1 when unknown); complete: 1 when the body
     * has been read to its end, else 0.
     */
    void onProgress(long bytes, long total, long complete);

    void onComplete(boolean validationResult);
}
