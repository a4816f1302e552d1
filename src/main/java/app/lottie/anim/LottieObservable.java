/*
 * Wraps one Lottie asset load as a cold Observable that emits the loaded composition once and then
 * completes, or ends with an error. Each subscription builds its own AnimSubscriber, hands it to
 * the observer as the Disposable, and only then starts the load by calling run. The load's success
 * and failure listeners report to the observer. Both listeners check isDisposed first, so nothing
 * is delivered after the observer has disposed.
 */
package app.lottie.anim;

import app.init.lifecycle.AppComponentHolder;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * 被观察者
 */
public final class LottieObservable extends Observable<LottieComposition> {

    
    public final LottieAnim anim;

    public LottieObservable(LottieAnim lottieAnim) {
        this.anim = lottieAnim;
    }

    @Override
    public void subscribeActual(Observer<? super LottieComposition> observer) {
        // The observer must receive its Disposable before run, because the task can report a
        // result while listeners are being added, and an event must never come before onSubscribe.
        AnimSubscriber animSubscriber = new AnimSubscriber(observer);
        observer.onSubscribe(animSubscriber);
        animSubscriber.run();
    }

    /**
     * 加载动画并把结果发给观察者
     */
    public final class AnimSubscriber extends MainThreadDisposable implements Runnable {

        
        public final LottieListener<LottieComposition> callback;

        
        /**
         * The running load task, null until run assigns it; the success listener reads it to
         * detach itself.
         */
        public LottieTask<LottieComposition> disposable;

        
        public final Observer<? super LottieComposition> observer;

        
        public AnimSubscriber(Observer<? super LottieComposition> observer) {
            this.observer = observer;
            // Success means onNext followed by onComplete. A null composition is reported as a
            // NullPointerException error instead, so subscribers never see a null item.
            this.callback = new LottieListener<LottieComposition>() {

                @Override
                public void onResult(LottieComposition lottieComposition) {
                    if (lottieComposition == null) {
                        if (!AnimSubscriber.this.isDisposed()) {
                            AnimSubscriber.this.observer.onError(new NullPointerException("load null anim"));
                        }
                    } else {
                        if (!AnimSubscriber.this.isDisposed()) {
                            AnimSubscriber.this.observer.onNext(lottieComposition);
                            AnimSubscriber.this.observer.onComplete();
                        }
                        // Detaching after success stops the task from holding this listener, and
                        // through it the observer. This runs even when the subscriber was
                        // disposed.
                        LottieTask<LottieComposition> lottieTask = AnimSubscriber.this.disposable;
                        if (lottieTask != null) {
                            lottieTask.removeListener(this);
                        }
                    }
                }
            };
        }

        /**
         * Disposing doesn't cancel the load; it only sets the disposed flag, which makes both
         * listeners drop whatever the task reports later.
         */
        @Override
        public void onDispose() {
        }

        @Override
        public void run() {
            // The asset is opened with the application context from AppComponentHolder, and the
            // animation name is used as the asset file name.
            this.disposable = LottieCompositionFactory.fromAsset(AppComponentHolder.instance.getApplication(), LottieObservable.this.anim.name);
            this.disposable.addListener(this.callback);
            // A missing or unreadable asset ends the subscription with the load's error, once: a task
            // that failed before this listener is added reports to it at once and again when posted.
            this.disposable.addFailureListener(new LottieListener<Throwable>() {

                @Override
                public void onResult(Throwable throwable) {
                    if (!AnimSubscriber.this.isDisposed()) {
                        AnimSubscriber.this.dispose();
                        AnimSubscriber.this.observer.onError(throwable);
                    }
                }
            });
        }
    }
}
