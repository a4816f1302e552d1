/*
 * A WorkManager worker whose startWork returns at once with a future built from the shared
 * AppAliveResolver. The run's result arrives only when the launched coroutine sets the completer.
 * The Companion holds nothing.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

public final class AppAliveWork extends ListenableWorker {
  public static final Companion companion;
  
  static { Companion companion1 = new Companion();
    companion = companion1; }
  
  public AppAliveWork(Context paramContext, WorkerParameters paramWorkerParameters) {
    super(paramContext, paramWorkerParameters);
  }
  
  public static final class Companion {
    private Companion() {}
  }
  
  @Override
  public ListenableFuture<ListenableWorker.Result> startWork() {
    ListenableFuture<ListenableWorker.Result> future = CallbackToFutureAdapter.getFuture(AppAliveResolver.INSTANCE);
    return future;
  }
}
