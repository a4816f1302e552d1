/*
 * Runs as a WorkManager worker that refreshes the weather for the cached city and then plans the
 * next refresh. startWork reads the current city (WeatherHandler's loader), sends three WeatherAPI
 * requests for it and zips the replies into one WeatherDisplay on the io scheduler. On success the
 * worker completes with Success, computes a delay that depends on the hour plus some jitter, hands
 * that delay to WeatherUpdateCoroutine and enqueues a WidgetUpdaterWork run. If the city is
 * missing or any stream fails, it completes with Result.Retry instead. The future is resolved
 * only through the completer, so the Rx callbacks decide the outcome.
 */
package com.mc.cpyr.mrhtq.work;

import android.app.Application;
import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import app.weather.data.WeatherDisplay;
import app.weather.work.WeatherUpdateCoroutine;
import com.app.core.home.update.WeatherZipper;
import app.weather.model.CityInfo;
import app.weather.model.DailyForecast;
import app.weather.model.RealtimeWeather;
import app.weather.model.WeatherData;
import com.app.core.weather.data.source.WeatherAPI;
import app.core.android.common.logging.logger.Logger;
import app.init.lifecycle.AppComponentHolder;
import app.result.state.Outcome;
import app.support.kit.core.log.writer.AppLogger;
import app.weather.core.common.domain.handler.WeatherHandler;
import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class WeatherUpdaterWork extends ListenableWorker {
    public WeatherUpdaterWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        AppLogger.tag("upt:we").info("start work");
        ListenableFuture future = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<ListenableWorker.Result>() {
            @Override
            public final Object attachCompleter(final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
                CityInfo cityInfo = null;
                // A null outcome and a failed load both leave cityInfo null, which ends the work
                // below without any network calls.
                Outcome outcome = WeatherHandler.loader.load();
                if (outcome != null && outcome.isSuccess()) {
                    cityInfo = (CityInfo) outcome.value;
                }

                if (cityInfo == null) {
                    completer.set(new ListenableWorker.Result.Retry());
                    AppLogger.tag("upt:we").error("city no found. should retry late");
                    // The completer is already resolved, so the returned value serves only as the
                    // resolver's debug tag.
                    return "";
                } else {
                    CityInfo cityData = cityInfo;

                    String cityId = cityData.cityId;
                    String cityCode = cityData.cityCode;
                    String cityRegion = cityData.cityRegion;
                    // All three requests use the same id, code and region, taken from the cached
                    // city.
                    Observable<RealtimeWeather> realtime = WeatherAPI.client.fetchRealtime(cityId, cityCode, cityRegion);
                    Observable<WeatherData> weather = WeatherAPI.client.fetchWeatherData(cityId, cityCode, cityRegion);
                    Observable<DailyForecast> daily = WeatherAPI.client.fetchDaily(cityId, cityCode, cityRegion);

                    // zip emits only after every source has produced an item and combines them
                    // through WeatherZipper. An error from any one source skips the success path
                    // and goes to WeatherUpdateErrorHandler.
                    Observable<WeatherDisplay> observable = Observable.<RealtimeWeather, WeatherData, DailyForecast, WeatherDisplay>zip(
                        realtime,
                        weather,
                        daily,
                        WeatherZipper.INSTANCE
                    ).subscribeOn(Schedulers.io());
                    // The error handler and the success callback share the completer, so whichever
                    // of them runs sets the worker result. onComplete is left at its default.
                    SubscribersKt.subscribeBy(observable, new WeatherUpdateErrorHandler(completer), () -> Unit.INSTANCE, new Function1() {
                        public Object invoke(Object value) {
                            this.invoke((WeatherDisplay) value);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(WeatherDisplay result) {
                            Logger v = AppLogger.tag("upt:we");
                            v.info("weather auto updated.");
                            v.info(result.toString());
                            // The worker reports success before any rescheduling is done.
                            completer.set(new ListenableWorker.Result.Success());
                            Calendar ca = Calendar.getInstance();
                            // Calendar fields 11 and 12 are HOUR_OF_DAY (0 to 23) and MINUTE.
                            int hour = ca.get(11);
                            int min = ca.get(12);

                            // Random jitter of up to 59 seconds, rounded to an int
                            double jitter = Math.random() * 59;
                            if (Double.isNaN(jitter)) {
                                throw new IllegalArgumentException("Cannot round NaN value.");
                            }
                            // Math.random() lies in [0, 1), so the rounded jitter mx falls between
                            // 0 and 59 seconds.
                            int mx = Integer.MAX_VALUE;
                            if (!(jitter > Integer.MAX_VALUE)) {
                                if (jitter < Integer.MIN_VALUE) {
                                    mx = Integer.MIN_VALUE;
                                } else {
                                    mx = (int) Math.round(jitter);
                                }
                            }

                            // Base delay depends on the hour of day; at night wait until 6:00
                            int scheduler = 0;
                            // 1020 s (17 minutes) stays as the delay for hours 6 to 8, where
                            // scheduler is 1.
                            long baseDelay = 1020L;
                            if (6 > hour || 8 < hour) {
                                if (9 > hour || 18 < hour) {
                                    if (19 > hour || 24 < hour) {
                                        // From 0:00 to 5:59 the delay runs up to 6:00, ignoring
                                        // seconds. At 4:20 it is (60-20)*60 + (6-4-1)*3600 = 2400
                                        // + 3600 = 6000 s, so with zero jitter the next run lands
                                        // at 6:00.
                                        if (hour >= 0 && 5 >= hour) {
                                            scheduler = 4;
                                            baseDelay = (60 - min) * 60L + (6 - hour - 1) * 3600L;
                                        }
                                    } else {
                                        // Hours 19 to 23 wait two hours (7200 s). Hour 24 never
                                        // occurs with HOUR_OF_DAY.
                                        scheduler = 3;
                                        baseDelay = TimeUnit.HOURS.toSeconds(2L);
                                    }
                                } else {
                                    // Hours 9 to 18 wait one hour (3600 s).
                                    scheduler = 2;
                                    baseDelay = TimeUnit.HOURS.toSeconds(1L);
                                }
                            } else {
                                scheduler = 1;
                            }

                            // For example, at 10:15 with mx = 30 the delay is 3600 + 30 = 3630 s.
                            // The log line records the hour, branch, base delay and jitter.
                            long delay = mx + baseDelay;
                            AppLogger.tag("upt:we").debug("perform next delay: " + hour + ":" + min + " (cond: " + scheduler + ") -> [" + baseDelay + "s]+(" + mx + "s)=" + delay + "s");
                            // The total delay in seconds goes into a new WeatherUpdateCoroutine,
                            // which is launched in GlobalScope.
                            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeatherUpdateCoroutine(delay, null));
                            Application application = AppComponentHolder.getApplication();
                            // The widget refresh starts 3 s later. If it asks to retry,
                            // WorkManager backs off linearly starting from 10 s.
                            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(WidgetUpdaterWork.class)
                                    .setInitialDelay(3L, TimeUnit.SECONDS)
                                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS);
                            builder.addTag("upt:widget");
                            OneTimeWorkRequest request = builder.build();
                            // Unique work named upt:widget with REPLACE cancels any widget request
                            // still pending, so back-to-back weather updates leave only one widget
                            // run.
                            WorkManagerImpl.getInstance(application)
                                    .enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, request);
                            AppLogger.tag("upt:widget").info("enqueued widget update [3s]");
                        }
                    });
                    // The zipped observable is returned only as the resolver's debug tag, since
                    // its subscription was already started above.
                    return observable;
                }
            }
        });
        return future;
    }
}
