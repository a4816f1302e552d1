/*
 * Bridges WorkManager's future-based startWork to a coroutine: attachCompleter launches the
 * alive-count block on the IO dispatcher in GlobalScope and hands it the completer, which the
 * block sets later.
 */
package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AppAliveResolver<T>
  implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result>
{
  public static final AppAliveResolver INSTANCE;
  
  static
  {
    INSTANCE = new AppAliveResolver();
  }
  
  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer)
  {
    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppAliveStartWorkBlock(completer, null));
    // The string only labels the future for debugging; the result arrives through the completer.
    return "sdk:app:alive";
  }
}
