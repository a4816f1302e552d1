/*
 * Bridges the callback-style future of NetworkUpdate to a coroutine: attachCompleter launches
 * ConnectivityCheckCoroutine on the IO dispatcher and hands it the completer that will finish the
 * work.
 */
package com.mc.cpyr.lib_common.http;

import androidx.work.ListenableWorker;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

public final class StartWorkResolver<T> implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    public static final StartWorkResolver INSTANCE = new StartWorkResolver();

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        Intrinsics.checkNotNullParameter(completer, "completer");
        // A null completion makes this a root instance; launch creates the running copy from it,
        // so no state passes between runs.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConnectivityCheckCoroutine(completer, null));
        // The returned string serves only as the future's debug tag in its toString.
        return "app:network:up";
    }
}
