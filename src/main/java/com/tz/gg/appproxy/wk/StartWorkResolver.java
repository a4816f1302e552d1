/*
 * Resolver singleton that, when CallbackToFutureAdapter attaches a completer, launches
 * MmcUpdateLambda in GlobalScope, so the coroutine is not tied to the worker's lifetime.
 */
package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * 在全局协程作用域中启动 mmc 更新
 */
public final class StartWorkResolver<T> implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    public static final StartWorkResolver INSTANCE = new StartWorkResolver<>();

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        // The instance passed here is only a template: launch runs a copy built by create with its
        // own continuation, and the returned Job becomes the adapter's debug tag.
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MmcUpdateLambda(completer, null));
    }
}
