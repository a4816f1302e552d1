/*
 * Holds the red-packet screen state: LiveData for the main record, the task list and a weather
 * entry, plus mediators fed by shared city and weather stores. Construction starts two
 * asynchronous reads of JSON stored under fixed keys, maps each result to its model class, and
 * hands it on the main thread to handlers built with this store. The static save methods write
 * back under the same keys. Each LiveData holder is created lazily on the first call to its
 * getter.
 */
package app.redpack.state;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.bank.kv.KvJsonMapper;
import app.logging.VLog;
import app.weather.feature.base.viewmodel.DisposableOwner;
import app.weather.handler.AdClickHandler;
import app.weather.model.RedPackMainData;
import app.weather.model.CityInfo;
import app.weather.model.TaskList;
import app.zenretra.store.KvStore;
import app.weather.data2.WeatherData;
import app.weather.data.WeatherDisplay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RedPackStore extends DisposableOwner {

    /**
     * Built by RedPackStoreFactory on the first getValue; Kotlin's default lazy is synchronized,
     * so invoke runs once.
     */
    public final Lazy storeHolder = LazyKt.lazy(
            RedPackStoreFactory.INSTANCE
    );

    /**
     * Backs getRecordKv: RedPackListFactory yields a LiveData already holding an empty
     * RedPackMainData.
     */
    public final Lazy recordKvLazy = LazyKt.lazy(
            RedPackListFactory.INSTANCE
    );

    public final Lazy taskKvLazy = LazyKt.lazy(
            RedPackTaskFactory.INSTANCE
    );

    /**
     * Backs getListKv, built by RedPackRecordFactory with a placeholder WeatherData.
     */
    public final Lazy listKvLazy = LazyKt.lazy(
            RedPackRecordFactory.INSTANCE
    );

    /**
     * A mediator observes its sources only while it has active observers; the sources are attached
     * at the end of the constructor.
     */
    public final MediatorLiveData<CityInfo> recordObservers = new MediatorLiveData<>();
    public final MediatorLiveData<WeatherDisplay> taskObservers = new MediatorLiveData<>();
    public final MediatorLiveData<WeatherDisplay> listObservers = new MediatorLiveData<>();

    public RedPackStore() {
        KvStore store = (KvStore) this.storeHolder.getValue();

        // The same key goes to getStringAsync and to the mapper. Rename both together.
        Single kvResult = KvStore.INSTANCE.getAsyncRepo()
                .getStringAsync("weather:redPack:db")
                .map(new KvJsonMapper<>("weather:redPack:db", RedPackMainData.class));

        // Single.subscribe takes a success consumer, then an error consumer, and both receive this
        // store; observeOn moves delivery to the main thread, where LiveData.setValue is allowed.
        addDisposable(kvResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClickMonitor<>(this), new CityAdapter<>(this)));


        KvStore store2 = (KvStore) this.storeHolder.getValue();

        Single kvResult2 = KvStore.INSTANCE.getAsyncRepo()
                .getStringAsync("weather:redPack:task:db")
                .map(new KvJsonMapper<>("weather:redPack:task:db", TaskList.class));

        // The task read follows the same pattern; the two reads are independent and may finish in
        // either order.
        addDisposable(kvResult2.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskLoadHandler<>(this), new CacheRegistry<>(this)));


        // Masked sample notices such as "1xx****xxxx"; the list itself is not used afterwards
        IntRange digitRange = new IntRange(0, 9);
        ArrayList data = new ArrayList();
        for (int i = 0; i <= 25; i++) {
            int digit = RangesKt.random(digitRange,
                    Random.Default);
            // A first draw of 0, 1, 2 or 4 becomes 3, so the digit after the leading 1 is always
            // 3, 5, 6, 7, 8 or 9. For example, draws of 2, then 7, then 4, 0, 5, 1 give
            // 137****4051.
            if (digit == 0 || digit == 1 || digit == 2 || digit == 4) {
                digit = 3;
            }
            data.add("恭喜用户1"
                    + digit + RangesKt.random(digitRange,
                    Random.Default) + "****"
                    + RangesKt.random(digitRange,
                    Random.Default)
                    + RangesKt.random(digitRange,
                    Random.Default)
                    + RangesKt.random(digitRange,
                    Random.Default)
                    + RangesKt.random(digitRange,
                    Random.Default) + "提现100元");
        }

        DeleteClickListener statusObserver = new DeleteClickListener<>(this);
        // Each mediator forwards one app-wide store through an observer bound to this instance.
        this.recordObservers.addSource(app.weather.handler.CacheRegistry.cityStore, statusObserver);
        RealtimeObserver realtimeObserver = new RealtimeObserver<>(this);
        this.taskObservers.addSource(AdClickHandler.realtimeStore, realtimeObserver);
        DailyObserver dailyObserver = new DailyObserver<>(this);
        this.listObservers.addSource(AdClickHandler.dailyStore, dailyObserver);
    }

    /**
     * The store is passed in explicitly, and setValue must be called on the main thread.
     */
    public static final void updateRecord(RedPackStore store, RedPackMainData record) {
        store.getRecordKv().setValue(record);
    }

    /**
     * Saves the red-packet record under its key; the write runs on the store's IO scheduler.
     */
    public static final void saveRecord(RedPackMainData record) {
        // Nothing is returned to the caller, and failures are only logged.
        KvStore.INSTANCE.getAsyncRepo().putJsonAsync("weather:redPack:db", record)
                .subscribe(entity -> { }, error -> VLog.scoped("RedPackStore").e("save record", error));
    }

    /**
     * Saves the task list under its key; the write runs on the store's IO scheduler.
     */
    public static final void saveTasks(TaskList tasks) {
        KvStore.INSTANCE.getAsyncRepo().putJsonAsync("weather:redPack:task:db", tasks)
                .subscribe(entity -> { }, error -> VLog.scoped("RedPackStore").e("save tasks", error));
    }

    public static final VLog.ScopedLogger createLogger(RedPackStore store) {
        VLog.ScopedLogger logger = VLog.scoped(RedPackStore.class.getSimpleName());
        return logger;
    }

    /**
     * The first call runs the lazy factory; the cast is unchecked because the Lazy is raw.
     */
    public final MutableLiveData<RedPackMainData> getRecordKv() {
        return (MutableLiveData) this.recordKvLazy.getValue();
    }


    public final MutableLiveData<WeatherData> getListKv() {
        return (MutableLiveData) this.listKvLazy.getValue();
    }


    public final MutableLiveData<TaskList> getTaskKv() {
        return (MutableLiveData) this.taskKvLazy.getValue();
    }
}
