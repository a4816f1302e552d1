/*
 * Keeps a screen's lottery state in holder fields and writes it to a key-value store as JSON.
 * loadLotteryInfo checks the current snapshot's day and passes either that snapshot or a fresh
 * default to saveLotteryInfo. saveLotteryInfo serializes with the shared Gson, writes
 * asynchronously and logs the outcome. The store object comes from a Lazy whose initializer is
 * LotteryModelFactory.
 */
package app.lottery.viewmodel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.boot.WeightedPicker;
import app.init.di.BaseAppComponent;
import app.init.lifecycle.AppComponentHolder;
import app.zenretra.store.KvEntity;
import app.zenretra.store.KvStore;
import app.logging.VLog;
import app.weather.feature.base.viewmodel.DisposableOwner;
import app.lottery.model.LotteryInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class LotteryViewModel extends DisposableOwner {

    /**
     * Its initializer is LotteryModelFactory.INSTANCE, and getLotteryModel reads the value through
     * it.
     */
    public final Lazy  lotteryModel = LazyKt.lazy(LotteryModelFactory.INSTANCE);
    public final MutableLiveData<LotteryInfo> lotteryInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer>  lotteryNumLiveData = new MutableLiveData<>();
    
    public final MutableLiveData<List<LotteryInfo.LotteryItem>> itemsLiveData = new MutableLiveData<>();
    
    public final MutableLiveData<WeightedPicker.Option<IntRange>> optionLiveData = new MutableLiveData<>();

    /**
     * Example: with no current snapshot, time stays null and otherDay stays false, so the null
     * value makes saveLotteryInfo return without writing. A snapshot from yesterday is replaced by
     * createDefaultInfo before it is written.
     */
    public final void loadLotteryInfo() {
        LotteryInfo value = this.lotteryInfoLiveData.getValue();
        Long time = null;
        if (value != null) {
            time = value.time;
        }
        boolean otherDay = false;
        if (time != null) {
            time.longValue();
            Calendar localTime = Calendar.getInstance();
            Calendar now = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(localTime, "localTime");
            localTime.setTimeInMillis(time);
            // Field 6 is Calendar.DAY_OF_YEAR: data from another day is reset to the default
            if (localTime.get(6) != now.get(6) || localTime.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
                otherDay = true;
            }
        }
        // The holder is read again here, so the snapshot written is whatever it holds at this
        // moment.
        saveLotteryInfo(!otherDay ? this.lotteryInfoLiveData.getValue() : createDefaultInfo());
    }

    public final void saveLotteryInfo(LotteryInfo lotteryInfo) {
        if (lotteryInfo == null) {
            return;
        }
        // Throws if the application component has not been assigned.
        BaseAppComponent appComponent = AppComponentHolder.baseAppComponent;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
            throw null;
        }
        String json = ((BaseAppComponent) appComponent).getGson().toJson(lotteryInfo);
        KvStore.AsyncKvRepo lotteryStore = getLotteryModel();
        Intrinsics.checkNotNullExpressionValue(json, "json");
        if (lotteryStore == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(json, "json");
        // Writes under the fixed key lottery:data, and the resulting subscription is passed to
        // addDisposable.
        addDisposable(KvStore.INSTANCE.getAsyncRepo().putStringAsync("lottery:data", json).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                KvEntity kvEntity = (KvEntity) value;
                // Only logs; the returned entity is not used.
                getLogger().info("saveLotteryData suc");
            }
        }, new Consumer() {
            @Override
            public void accept(Object value) {
                Throwable throwable = (Throwable) value;
                final LotteryViewModel lotteryViewModel = LotteryViewModel.this;
                // A failed write is only logged: the holders keep their values and nothing is
                // retried.
                lotteryViewModel.getLogger().error(new StringBuilder("saveLotteryData fail -> ").append((Object) throwable.getMessage()).toString());
            }
        }));
    }

    /**
     * Builds a logger scoped to the tag LotteryModel on every call.
     */
    public final VLog.ScopedLogger getLogger() {
        VLog.ScopedLogger scoped = VLog.scoped("LotteryModel");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"LotteryModel\")");
        return scoped;
    }

    public final KvStore.AsyncKvRepo getLotteryModel() {
        return (KvStore.AsyncKvRepo) lotteryModel.getValue();
    }

    /**
     * Example: mask 15 sets all four default bits, so the arguments false, 0, 0, 0 are ignored.
     * The result has autoLottery true, lotteryNum 30, exchangeNum 30 and the current time. Its
     * tiers award 1, 5 and 10 at targets 5, 10 and 15, all unfinished and disabled.
     */
    public final LotteryInfo createDefaultInfo() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new LotteryInfo.LotteryItem(1, 0, 5, false));
        arrayList.add(new LotteryInfo.LotteryItem(5, 0, 10, false));
        arrayList.add(new LotteryInfo.LotteryItem(10, 0, 15, false));
        return new LotteryInfo(false, 0, 0, 0, arrayList, 15);
    }
}
