/*
 * Runs one pass of the daily alive check. It reads a stored counter and fires the app_alive event,
 * bumping the counter when there is none or when the next-day threshold has passed. It then sets
 * the worker's result to success and enqueues the next run for 01:00:01 tomorrow. Spacing between
 * counts depends on the counter entry's update time, while the next run is timed from the current
 * clock.
 */
package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import java.util.Calendar;

import app.props.work.WorkScheduler;
import app.zenretra.store.KvEntity;
import app.zenretra.store.KvStore;
import app.boot.EventDispatcher;
import app.logging.VLog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.tz.gg.appproxy.wk.AppAliveWork$startWork$1$1", f="AppAliveWork.kt", l={}, m="invokeSuspend")
public final class AppAliveStartWorkBlock
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  // Set once per run near the end of invokeSuspend; AppAliveWork's future stays pending until
  // then.
  public final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer;
  
  // create and invoke build a fresh block carrying the same completer for each coroutine start.
  @Override
  public final Object invoke(Object paramObject, Object paramContinuation)
  {
    return new AppAliveStartWorkBlock(completer, (Continuation)paramContinuation).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    ResultKt.throwOnFailure(result);
    VLog.ScopedLogger logger = VLog.scoped("sdk:app:alive");
    logger.i("perform started");
    KvEntity countEntry = KvStore.INSTANCE.getEntry("sdk:app:alive:count");
    Calendar now = Calendar.getInstance();
    // A missing entry and a stored zero both count as a first run.
    if ((countEntry != null) && (countEntry.int1 != 0))
    {
      Calendar previousDate = Calendar.getInstance();
      previousDate.setTimeInMillis(countEntry.updatedAt);
      // the day after the last count, at 01:00:01
      Calendar wantDate = Calendar.getInstance();
      wantDate.setTimeInMillis(countEntry.updatedAt);
      // Fields 5, 11, 12, 13 and 14 are DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
      // Example: an entry updated at 23:30 allows the next count 1.5 hours later, while one
      // updated at 00:30 waits about 24.5 hours.
      wantDate.add(5, 1);
      wantDate.set(11, 1);
      wantDate.set(12, 0);
      wantDate.set(13, 1);
      wantDate.set(14, 0);
      logger = VLog.scoped("sdk:app:alive");
      String str = WorkScheduler.formatCalendar(previousDate);
      String wantText = WorkScheduler.formatCalendar(wantDate);
      logger.d(str + " -> " + wantText + "; " + WorkScheduler.formatCalendar(now));
      // Strictly after, so at exactly the threshold millisecond nothing is counted.
      if (now.after(wantDate))
      {
        logger = VLog.scoped("sdk:app:alive");
        logger.i("now after. (" + countEntry.int1 + " -> " + (countEntry.int1 + 1) + ")");
        EventDispatcher.onEvent("app_alive");
        KvStore.INSTANCE.putInt("sdk:app:alive:count", countEntry.int1 + 1);
      }
      else
      {
        logger = VLog.scoped("sdk:app:alive");
        logger.w("time is not up. (" + countEntry.int1 + ")");
      }
    }
    else
    {
      logger = VLog.scoped("sdk:app:alive");
      logger.i("first time. (" + (countEntry != null ? Integer.valueOf(countEntry.int1) : null) + ')');
      EventDispatcher.onEvent("app_alive");
      KvStore.INSTANCE.putInt("sdk:app:alive:count", 1);
    }
    completer.set(new ListenableWorker.Result.Success());
    // tomorrow at 01:00:01
    Calendar next = Calendar.getInstance();
    // Fields 1, 2 and 5 take today's year, month and day, so the next run lands at tomorrow's
    // 01:00:01 whichever branch ran above.
    next.set(now.get(1), now.get(2), now.get(5), 1, 0, 1);
    next.add(5, 1);
    long l = next.getTimeInMillis() - System.currentTimeMillis();
    logger = VLog.scoped("sdk:app:alive");
    String str = WorkScheduler.formatCalendar(next);
    long seconds = l / 1000L;
    long minutes = seconds / 60L;
    long hour = minutes / 60L;
    // Example: 3,723,000 ms left gives 3723 s, 62 min and 1 h, printed unpadded as 1:2:3.
    String remaining = hour + ":" + (minutes - hour * 60L) + ":" + (seconds - minutes * 60L);
    logger.i("next at:" + str + ", (" + remaining + ")");
    WorkScheduler.instance.enqueueDailyAlive(seconds);
    return Unit.INSTANCE;
  }
  
  public AppAliveStartWorkBlock(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer, Continuation paramContinuation)
  {
    super(2, paramContinuation);
    this.completer = completer;
  }
  
  @Override
  public final Continuation<Unit> create(Object paramObject, Continuation<?> paramContinuation)
  {
    return (Continuation)new AppAliveStartWorkBlock(completer, paramContinuation);
  }
}
