/*
 * A watchdog worker that, once the app's logger reports started, checks three cached
 * configurations: the ad config, the online config and the channel state. It enqueues a refresh
 * job for each one that is missing. Each run that reaches its end then completes with success,
 * prunes finished work records from WorkManager and enqueues the next watchdog run, so the check
 * repeats as a self-rescheduling chain. The work runs in a GlobalScope coroutine launched from the
 * resolver.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.boot.AppLogger;
import app.channel.BuyChannelManager;
import app.props.work.WorkScheduler;
import app.core.common.ads.config.store.AdConfigHolder;
import app.logging.VLog;
import app.platform.common.service.config.OnlineConfigStore;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class SdkConfigDogWork extends ListenableWorker {
  public static final Companion companion;
  
  static { Companion companion1 = new Companion();
    companion = companion1; }
  
  public SdkConfigDogWork(Context paramContext, WorkerParameters paramWorkerParameters) {
    super(paramContext, paramWorkerParameters);
  }
  
  public static final class Companion {
    private Companion() {}
  }
  
  @Override
  public ListenableFuture<ListenableWorker.Result> startWork() {
    // The anonymous resolver captures this worker, which the block needs for
    // getApplicationContext.
    ListenableFuture<ListenableWorker.Result> future = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<ListenableWorker.Result>() {
      @Override
      public final Object attachCompleter(final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        // A local coroutine block capturing the completer and the outer worker; create and invoke
        // each make a fresh copy bound to the given continuation.
        @DebugMetadata(c = "com.tz.gg.appproxy.wk.SdkConfigDogWork$startWork$1$1", f = "SdkConfigDogWork.kt", l = {}, m = "invokeSuspend")
        final class ConfigDogBlock extends SuspendLambda implements Function2<Object, Object, Object>
        {
          @Override
          public final Object invoke(Object o1, Object o2)
          {
            return new ConfigDogBlock((Continuation)o2).invokeSuspend(Unit.INSTANCE);
          }
          
          @Override
          public final Object invokeSuspend(Object $result) {
            ResultKt.throwOnFailure($result);
            // When the flag is not set, all three checks are skipped, yet the run still succeeds
            // and reschedules.
            if (AppLogger.started.get()) {
              // A null current value enqueues a config update with argument 0.
              if (AdConfigHolder.getInstance().adConfigLiveData.getValue() == null) {
                VLog.ScopedLogger logger = VLog.scoped("appSdk:sdk:dog:ad");
                logger.w("sdk:dog:ad config is null.");
                WorkScheduler.instance.enqueueConfigUpdate(0L);
              } else {
                VLog.ScopedLogger logger = VLog.scoped("appSdk:sdk:dog:ad");
                logger.d("sdk:dog:ad ok!");
              } 
              // Each missing piece is handled independently, so one run can enqueue all three
              // refreshes.
              if (OnlineConfigStore.current() == null) {
                WorkScheduler.instance.enqueueOlConfig(3L);
                VLog.ScopedLogger logger = VLog.scoped("appSdk:sdk:dog:ad");
                logger.d("olcfg is null");
              } 
              if (BuyChannelManager.instance().channelState == null) {
                WorkScheduler.instance.enqueueMmcUpdate(1L);
                VLog.ScopedLogger logger = VLog.scoped("appSdk:sdk:dog:ad");
                logger.d("mmCfg is null");
              } 
            } 
            completer.set(new ListenableWorker.Result.Success());
            // pruneWork drops finished, failed and cancelled work records from WorkManager's
            // database, so the repeating chain does not pile up history.
            WorkManager.getInstance(SdkConfigDogWork.this.getApplicationContext()).pruneWork();
            // Each pass enqueues its successor here with argument 15; if invokeSuspend throws
            // earlier, this block enqueues no successor.
            WorkScheduler.instance.enqueueConfigDog(15L);
            return Unit.INSTANCE;
          }
          
          public ConfigDogBlock(Continuation completion) {
            super(2, completion);
          }
          
          @Override
          public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation)new ConfigDogBlock(completion);
          }
        }
        // The context names no dispatcher, so launch uses Dispatchers.Default; the returned Job
        // only labels the future for debugging.
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigDogBlock(null));
      }
    });
    return future;
  }
}
