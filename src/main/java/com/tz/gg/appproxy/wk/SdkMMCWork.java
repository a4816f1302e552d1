/*
 * WorkManager worker whose startWork returns a future backed by CallbackToFutureAdapter;
 * StartWorkResolver launches the coroutine that completes it, and the nested Companion holds
 * nothing.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SdkMMCWork extends ListenableWorker {

    public static final Companion Companion = new Companion(null);

    /**
     * 构造函数
     *
     * @param appContext   上下文
     * @param workerParams 任务参数
     */
    public SdkMMCWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /**
     * 异步方式执行子线程中的任务
     *
     * @return {@link ListenableFuture<Result>}
     */
    @Override
    public ListenableFuture<Result> startWork() {
        // The returned future stays pending until MmcUpdateLambda sets a success result on the
        // completer.
        return CallbackToFutureAdapter.getFuture(StartWorkResolver.INSTANCE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
