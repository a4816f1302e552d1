/*
 * Declares the WorkManager worker that performs the connectivity check, and holds the host and
 * port that the check targets. startWork passes the shared StartWorkResolver to
 * CallbackToFutureAdapter, which launches ConnectivityCheckCoroutine; that coroutine later
 * completes the returned future and queues the next run.
 */
package com.mc.cpyr.lib_common.http;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: NetworkUpdate.kt */
public final class NetworkUpdate extends ListenableWorker {
    public final Context context;
    public static final Companion companion = new Companion(null);

    /** Where the connectivity check connects (a setting: runs and tests point it at their server). */
    public static volatile String host = "www.baidu.com";
    /**
     * Volatile, so a value written on any thread is seen by the IO thread that opens the socket.
     */
    public static volatile int port = 80;

    public NetworkUpdate(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        this.context = context;
    }

    /* compiled from: NetworkUpdate.kt */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public ListenableFuture<Result> startWork() {

        // The future resolves only when the coroutine calls set on its completer; the resolver is
        // a stateless singleton, so every run shares it.
        ListenableFuture<ListenableWorker.Result> resultC = CallbackToFutureAdapter.getFuture(StartWorkResolver.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(resultC, "CallbackToFutureAdapter.…            TAG\n        }");

        return resultC;
    }
}
