package com.vellafen.sceneslib.ui.scenes.model.networktest;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import o00oo0o0.O000000O.oo000O_2;
import o00oo0o0.O000000O.oo000o0;
import o00oo0o0.O000000O.ooO00o0o;

import oO0O000o.o0oOoO0o.o0oOoO0o.o0oOoO0o.o0OoO0OO;

import app.lib.base.net.download.ProgressInterceptor;
import app.lib.base.net.download.ProgressListener;
import app.lib.scenes.net.api.DownloadApi;

import okhttp3.OkHttpClient;

import ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOooO.O000000O;
import ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOooO.oO0O00oo;
import ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOooO.oo00O0oo;
import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o00oo0OO.O00O000.o00oOoo_2;
import ooOoO00O.o0oOoO0o.o0oOoO0o.ooO00.o0oOoO0o;

import ooOoooO.o0oo0o0O;

public final class NetworkDownloadManager implements oo000o0 {
    public final ooO00o0o lifecycleOwner;
    /**
     * While true, a finished download starts again with the same url and listener;
     * removeLifecycleObserver clears it.
     */
    public AtomicBoolean resumePending;
    public final o0oOoO0o downloadProcessor = new o0oOoO0o();

    public final void download(final String url, final ProgressListener progressListener) {
        oo00O0oo observer = new oo00O0oo() {
            @Override
            public void O00O000(Object body) {
            }

            @Override
            public void o0oOooO(ooOoO00O.o0oOoO0o.o0oOoO0o.ooO00.o0oOooO disposable) {
                // Each subscription is kept in downloadProcessor so removeLifecycleObserver can
                // drop it.
                NetworkDownloadManager.this.downloadProcessor.o0oOooO(disposable);
            }

            @Override
            public void o0oOoO0o(Throwable th) {
                // An error ends the cycle; it never restarts, even while resumePending is set.
                progressListener.onError(th);
            }

            @Override
            public void ooO00() {
                // Start again while repeating is requested, otherwise report the end.
                if (NetworkDownloadManager.this.resumePending.get()) {
                    // Each restart builds a new client and subscription. The loop stops only after
                    // resumePending turns false.
                    NetworkDownloadManager.this.download(url, progressListener);
                } else {
                    progressListener.onComplete(true);
                }
            }
        };
        // Connect fails after 10 s, but reads and writes may stall up to 300 s to allow large
        // bodies.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(300L, TimeUnit.SECONDS).readTimeout(300L, TimeUnit.SECONDS).retryOnConnectionFailure(true);
        // Progress goes to the same listener that gets errors and completion.
        builder.addInterceptor(new ProgressInterceptor(progressListener));
        OkHttpClient client = builder.build();
        o0oo0o0O.o0oOooO retrofitBuilder = new o0oo0o0O.o0oOooO();
        retrofitBuilder.ooO00(client);
        retrofitBuilder.o0oOoO0o("https://download.example/");
        o0OoO0OO callAdapterFactory = o0OoO0OO.o0oOooO(ooOoO00O.o0oOoO0o.o0oOoO0o.ooO0O0OO.o0oOoO0o.o0oOooO);
        retrofitBuilder.o00oo0OO.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
        ooOoooO.oOO0ooo0.o0oOoO0o.o0oOoO0o converterFactory = ooOoooO.oOO0ooo0.o0oOoO0o.o0oOoO0o.ooO00();
        retrofitBuilder.O00O000.add(Objects.requireNonNull(converterFactory, "factory == null"));
        o0oo0o0O retrofit = retrofitBuilder.o0oOooO();
        O000000O observable = retrofit.o0oOooO(DownloadApi.class).download(url)
                .o0O0oooO(ooOoO00O.o0oOoO0o.o0oOoO0o.ooO0O0OO.o0oOoO0o.o0oOooO);
        oO0O00oo scheduler = ooOoO00O.o0oOoO0o.o0oOoO0o.ooO0O0OO.o0oOoO0o.o0oOooO;
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The response body is ignored. Only completion and errors reach the listener.
        new o00oOoo_2<>(observable, scheduler).oOO0OO00(ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOoO0o.ooO00.o0oOoO0o.o0oOooO())
                .o00oo0OO(observer);
    }

    /**
     * Stops observing the owner's lifecycle and drops the running downloads.
     */
    public final void removeLifecycleObserver() {
        o00oo0o0.O000000O.O000000O lifecycle = (o00oo0o0.O000000O.O000000O) this.lifecycleOwner.getLifecycle();
        lifecycle.O00O000("removeObserver");
        lifecycle.o0oOooO_3.oO0O00O(this);
        // The flag is cleared before disposal, so a completion arriving meanwhile reports the end
        // instead of restarting.
        this.resumePending.set(false);
        this.downloadProcessor.oO0O00O();
    }

    /**
     * Runs when the owner is destroyed, so downloads and the observer do not outlive it.
     */
    @oo000O_2(o00oo0o0.O000000O.oo0OOo0O.o0oOoO0o.ON_DESTROY)
    public final void onDestroy() {
        removeLifecycleObserver();
    }

    public NetworkDownloadManager(ooO00o0o lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.resumePending = new AtomicBoolean(false);
        // Registration happens here; onDestroy undoes it through removeLifecycleObserver.
        this.lifecycleOwner.getLifecycle().o0oOoO0o(this);
    }
}
