/*
 * Describes one image load and carries it through execution. Builder.into fills the request, and
 * submit hands it to the shared executor inside a RequestRunnable, which drains the steps queue,
 * starting with a single LoadStep. Results and failures reach the caller through CallbackDelegate,
 * which posts them to the main thread and only puts a bitmap into the target view while the view's
 * tag still matches this request's tag. dispatchFailure fans one failure out to every pending
 * request listed under the same tag.
 */
package app.core.SocialAgent.media.ClickMonitor.AdConfigStore;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

import app.core.SocialAgent.media.ClickMonitor.ErrorLogger;
import app.core.SocialAgent.media.ClickMonitor.ErrorReporter;
import app.core.SocialAgent.media.ClickMonitor.LoadListener;
import app.core.SocialAgent.media.ClickMonitor.Request2;
import app.core.SocialAgent.media.ClickMonitor.RequestBuilder;
import app.core.SocialAgent.media.ClickMonitor.ReportRequest.LoadStep;
import app.core.SocialAgent.media.ClickMonitor.ReportRequest.RequestStep;
import app.core.SocialAgent.media.ClickMonitor.Result;
import app.core.SocialAgent.media.ClickMonitor.ResultType;
import app.core.SocialAgent.media.ClickMonitor.StepListener;
import app.core.SocialAgent.media.ClickMonitor.ThreadMode2;
import app.core.SocialAgent.media.ClickMonitor.decoder.Decoder;

public class ImageRequest implements Request2 {
    public String key;
    public boolean allowRetry;
    public WeakReference<ImageView> targetView;
    public ImageView.ScaleType scaleType;
    public LoadListener listener;
    /**
     * Thread-safe queue: the runnable polls it on an executor thread and dispatchFailure clears
     * it.
     */
    public Queue<RequestStep> steps = new LinkedBlockingQueue<>();
    public Bitmap.Config bitmapConfig;
    public ResultType resultType;
    public int width;
    public int height;
    public String tag;
    public String name;
    public boolean resolved;
    public Flags flags;
    /**
     * Bound to the main looper so callbacks and view updates can be posted to the UI thread from
     * the executor thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean cacheEnabled = true;
    public Decoder decoder;
    public StepListener stepListener;
    public ThreadMode2 threadMode;

    /**
     * Volatile so a write from any thread is seen by RequestRunnable, which checks it only between
     * steps.
     */
    public volatile boolean canceled;

    public ImageRequest(Builder builder, RequestRunnable runnable) {
        key = builder.key;
        // The caller's listener is always wrapped so callbacks follow threadMode; a null listener
        // is allowed and simply receives nothing.
        listener = new CallbackDelegate(builder.listener);
        // Weak so a pending load does not keep a discarded view alive; the view may be gone when a
        // result arrives.
        targetView = new WeakReference<>(builder.target);

        flags = new Flags(true, true);
        scaleType = builder.scaleType;
        bitmapConfig = builder.bitmapConfig;
        width = builder.width;
        height = builder.height;
        // A missing result type defaults to BITMAP, the only type onSuccess puts into the view.
        resultType = builder.resultType != null ? builder.resultType : ResultType.BITMAP;
        // Always MAIN here, so both callbacks are posted to the UI thread.
        threadMode = ThreadMode2.MAIN;
        stepListener = builder.stepListener;

        // targetView is already assigned, so setTag2 can store the tag on the view; an empty tag
        // leaves tag and name null, and such a request never sets its bitmap into the view.
        if (!TextUtils.isEmpty(builder.tag)) {
            setTag2(builder.tag);
            name = builder.tag;
        }

        resolved = false;
        allowRetry = builder.allowRetry;
        steps.add(new LoadStep());
    }

    /**
     * Looks up pending requests by the request's tag, not its key. With no list, only this
     * request's listener is told; otherwise every listed request is, and the entry is removed so a
     * later failure under that tag reaches only its own request. Example: three views waiting on
     * one tag each get a single onFailed with the same code.
     */
    public static void dispatchFailure(ImageRequest request, int code, String message, Throwable throwable) {
        // 根据相同key失败派发
        String key = request.tag;

        Map<String, List<ImageRequest>> pendings = ImageFactory.getInstance().pendingRequests;
        List<ImageRequest> list = key != null ? pendings.get(key) : null;
        if (list == null) {
            if (request.listener != null)
                request.listener.onFailed(code, message, throwable);
        } else {
            for (ImageRequest req : list) {
                if (req.listener != null)
                    req.listener.onFailed(code, message, throwable);
            }
            list.clear();
            pendings.remove(key);
        }
        // Drops any queued steps so nothing more runs for this request.
        request.steps.clear();
    }

    /**
     * Always returns the request, even if it was never queued: a missing shared instance or a
     * rejected task lands in the catch, which logs to logcat and to ErrorReporter.logger when set,
     * without calling the listener.
     */
    public static Request2 submit(ImageRequest request) {
        try {
            ExecutorService exec = ImageFactory.getInstance().getExecutor();
            if (exec != null) {
                // The returned Future is not kept, so stopping the work relies on the canceled
                // flag.
                exec.submit(new RequestRunnable(request));
            }
        } catch (Exception e) {
            Log.e("ImageRequest", e.getMessage());
            String message = e.getMessage();
            ErrorLogger logger = ErrorReporter.logger;
            if (logger != null) {
                logger.e(message);
            }
        }
        return request;
    }

    public void setTag2(String tag) {
        // the view keeps the request tag so a late result is only shown on the matching view
        if (targetView != null && targetView.get() != null) {
            targetView.get().setTag(1094453505, tag);
        }
        this.tag = tag;
    }

    /**
     * Plain field holder; unset fields stay null or 0, and into builds and submits the request in
     * one call.
     */
    public static class Builder implements RequestBuilder {
        public String key;
        public boolean allowRetry;
        public ImageView target;
        public ImageView.ScaleType scaleType;
        public LoadListener listener;
        public Bitmap.Config bitmapConfig;
        public int width;
        public int height;
        public ResultType resultType;
        public String tag;
        public StepListener stepListener;


        @Override
        public Request2 into(ImageView image) {
            // Must be set before the constructor runs, since it wraps the target in the weak
            // reference and tags it.
            target = image;
            ImageRequest request = new ImageRequest(this, null);
            return ImageRequest.submit(request);
        }
    }

    /**
     * Inner class so it reads the enclosing request's threadMode, mainHandler, targetView and tag
     * at callback time.
     */
    public class CallbackDelegate implements LoadListener {
        public LoadListener delegate;

        public CallbackDelegate(LoadListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onFailed(final int code, final String message, final Throwable throwable) {
            // With MAIN the delegate runs later on the UI thread; otherwise it runs on whatever
            // thread reported the failure.
            if (threadMode == ThreadMode2.MAIN) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onFailed(code, message, throwable);
                        }
                    }
                });
            } else {
                if (delegate != null) {
                    delegate.onFailed(code, message, throwable);
                }
            }
        }
        @Override
        public void onSuccess(final Result result) {
            final ImageView imageView = targetView.get();
            if (imageView != null && resultType == ResultType.BITMAP) {
                Object obj = imageView.getTag(1094453505);
                // Guards against recycled views: if another request has since tagged the view, or
                // this request has no tag, the bitmap is not set.
                boolean tagMatched = obj != null && obj.equals(tag);
                if (tagMatched) {
                    // The cast to Bitmap happens only when resultType is BITMAP.
                    final Bitmap bitmap = (Bitmap) result.value;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                }
            }
            // The view update is posted first, so on the main queue the view already shows the
            // bitmap when the listener's onSuccess runs.
            if (threadMode == ThreadMode2.MAIN) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onSuccess(result);
                        }
                    }
                });
            } else {
                if (delegate != null) {
                    delegate.onSuccess(result);
                }
            }
        }
    }
}
