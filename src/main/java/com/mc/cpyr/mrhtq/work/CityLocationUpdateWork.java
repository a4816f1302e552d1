/*
 * Background job that looks up the device's current city, compares its code with the cached
 * current city, and completes the worker's future with success in both cases. It then enqueues the
 * next run for the coming full or half hour. startWork subscribes to CacheRegistry's location
 * stream on the io scheduler. The local OnCityLocated class handles each emitted city, and
 * FailureHandler handles errors. A changed city also launches CityLocationUpdateCoroutine on the
 * main dispatcher, and that coroutine runs after the future is already resolved.
 */
package com.mc.cpyr.mrhtq.work;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.core.android.common.logging.logger.Logger;
import app.init.lifecycle.AppComponentHolder;
import app.result.state.Outcome;
import app.support.kit.core.log.writer.AppLogger;
import com.google.common.util.concurrent.ListenableFuture;
import app.weather.work.CityLocationCallback;
import app.weather.work.CityLocationUpdateCoroutine;
import app.weather.work.WorkScheduler;
import com.weather.app.data.city.manager.CacheRegistry;
import app.weather.model.CityInfo;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CityLocationUpdateWork extends ListenableWorker {

    public CityLocationUpdateWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        AppLogger.tag("upt:loc").log("will begin updating location work");
        // The future completes only when the completer is set, either from the success callback or
        // from FailureHandler; the resolver itself returns right after subscribing.
        ListenableFuture<ListenableWorker.Result> future = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<ListenableWorker.Result>() {

            @Override
            public final Object attachCompleter(final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
                CacheRegistry cacheRegistry = CacheRegistry.INSTANCE;
                Outcome cached = CacheRegistry.currentCity.getValue();
                // A missing or unsuccessful cached outcome leaves previousCity null, so any
                // located city with a non-null code counts as a change.
                final CityInfo previousCity = cached != null && cached.isSuccess() ? (CityInfo) cached.value : null;

                final Context context = CityLocationUpdateWork.this.getApplicationContext();

                Flowable adapter = cacheRegistry.rxLocation(AppComponentHolder.getApplication());
                Scheduler scheduler = Schedulers.io();
                Objects.requireNonNull(scheduler, "scheduler is null");

                // This is the same flag RxJava's subscribeOn computes: for create-based sources,
                // downstream requests are not rescheduled onto the io scheduler.
                boolean requestOn = !(adapter instanceof FlowableCreate);
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Subscribing through this wrapper starts the location lookup on an io thread
                // instead of the worker's thread.
                FlowableSubscribeOn subscribed = new FlowableSubscribeOn<>(adapter, scheduler, requestOn);

                final class OnCityLocated extends CityLocationCallback implements Function1 {
                    OnCityLocated(Context context) {
                        super(context);
                    }

                    @Override
                    public Object invoke(Object o) {
                        CityInfo currentCity = (CityInfo) o;
                        if (!Intrinsics.areEqual(currentCity.cityCode, previousCity != null ? previousCity.cityCode : null))
                        {
                            // Success is reported before the coroutine runs, so WorkManager does
                            // not wait for the city update to finish.
                            completer.set(new ListenableWorker.Result.Success());
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CityLocationUpdateCoroutine(this, currentCity, null));
                            Logger logger = AppLogger.tag("upt:loc");
                            StringBuilder message = new StringBuilder("city changed. [");
                            message.append(previousCity);
                            message.append("] -> [");
                            message.append(currentCity);
                            message.append(']');
                            logger.log(message.toString());
                        }
                        else
                        {
                            completer.set(new ListenableWorker.Result.Success());
                            Logger logger = AppLogger.tag("upt:loc");
                            logger.log("same city");
                        }

                        // delay in seconds until the next full or half hour
                        final Calendar calendar = Calendar.getInstance();
                        // Calendar field 12 is MINUTE. At 10:10, min is 20, giving 1200 s. At
                        // 10:45 it is -15, raised to 15, giving 900 s. Exactly on :00 or :30 it is
                        // 0, raised to 30, giving 1800 s.
                        int i = 30;
                        long min = i - calendar.get(12);
                        if(min <= 0)
                            min += i;
                        // Rescheduling happens on both branches but not on error, because
                        // FailureHandler enqueues nothing.
                        WorkScheduler.enqueueLocationUpdate(context, min * 60L);
                        return Unit.INSTANCE;
                    }
                }
                subscribed.subscribe(new OnCityLocated(context)::invoke, new FailureHandler(completer)::invoke);
                // debug tag of the future
                return "upt:loc";
            }
        });

        return future;
    }
}
