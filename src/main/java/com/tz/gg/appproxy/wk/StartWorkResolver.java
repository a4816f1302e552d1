package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import kotlinx.coroutines.GlobalScope;

import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o;

/**
 * 在全局协程作用域中启动 mmc 更新
 */
public final class StartWorkResolver<T> implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    public static final StartWorkResolver INSTANCE = new StartWorkResolver<>();

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        // Launched in GlobalScope, so the coroutine is bound to no worker lifecycle; the future
        // finishes only through the completer handed to MmcUpdateLambda.
        return o0oOoO0o.oo000o0O(GlobalScope.INSTANCE, null, null, new MmcUpdateLambda(completer, null), 3, null);
    }
}
