/*
 * Downloads a URL through Retrofit, reports progress, errors and completion to a ProgressListener,
 * and ties running requests to a lifecycle owner. The constructor registers the object as a
 * lifecycle observer. Each download call builds its own client, subscribes on the io scheduler,
 * delivers results on the main thread and stores its subscription in one CompositeDisposable. When
 * the owner is destroyed, removeLifecycleObserver unregisters, clears the repeat flag and disposes
 * the stored subscriptions.
 */
package com.vellafen.sceneslib.ui.scenes.model.networktest;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import app.lib.base.net.download.ProgressInterceptor;
import app.lib.base.net.download.ProgressListener;
import app.wifi.core.remote.WifiRemoteApi;

import okhttp3.OkHttpClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkDownloadManager implements LifecycleObserver {
    public final LifecycleOwner lifecycleOwner;
    /**
     * While true, each completed download immediately starts another for the same URL and
     * listener; it starts false and is cleared on teardown.
     */
    public AtomicBoolean resumePending;
    public final CompositeDisposable downloadProcessor = new CompositeDisposable();

    public final void download(final String url, final ProgressListener progressListener) {
        Observer observer = new Observer() {
            @Override
            public void onNext(Object body) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Keeping each subscription here lets the dispose call in removeLifecycleObserver
                // cancel downloads that are still running.
                NetworkDownloadManager.this.downloadProcessor.add(disposable);
            }

            @Override
            public void onError(Throwable th) {
                // Failures go to the listener without a retry and end any repeat loop, because
                // only onComplete restarts.
                progressListener.onError(th);
            }

            @Override
            public void onComplete() {
                // Start again while repeating is requested, otherwise report the end.
                if (NetworkDownloadManager.this.resumePending.get()) {
                    NetworkDownloadManager.this.download(url, progressListener);
                } else {
                    progressListener.onComplete(true);
                }
            }
        };
        // A fresh client is built on every call, with 10 s to connect and 300 s for reads and
        // writes; the interceptor reports transfer progress to this call's listener.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(300L, TimeUnit.SECONDS).readTimeout(300L, TimeUnit.SECONDS).retryOnConnectionFailure(true);
        builder.addInterceptor(new ProgressInterceptor(progressListener));
        OkHttpClient client = builder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        // The speedtest.baseUrl system property overrides the base URL; otherwise the built-in
        // default is used.
        retrofitBuilder.baseUrl(System.getProperty("speedtest.baseUrl", "https://download.example/"));
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io());
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);
        Retrofit retrofit = retrofitBuilder.build();
        Observable observable = retrofit.create(WifiRemoteApi.class).fetch(url)
                .subscribeOn(Schedulers.io());
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Network work runs on io threads and the observer callbacks run on the main thread, so
        // the listener's onError and onComplete arrive there.
        observable.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Stops observing the owner's lifecycle and drops the running downloads.
     */
    public final void removeLifecycleObserver() {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        // Clearing the flag before disposing stops a completion from starting another round; after
        // dispose, the CompositeDisposable disposes any later subscription as soon as it is added.
        this.resumePending.set(false);
        this.downloadProcessor.dispose();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        removeLifecycleObserver();
    }

    public NetworkDownloadManager(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.resumePending = new AtomicBoolean(false);
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }
}
