/*
 * Handles the stored lottery JSON string. An empty string, or a snapshot whose time falls on a
 * different day of the year, makes the view model publish its default snapshot and a count of 30.
 * Otherwise the parsed snapshot and its lotteryNum are published. Gson comes from
 * AppComponentHolder.baseAppComponent, which must be assigned before this runs.
 */
package app.lottery.viewmodel;

import java.util.Calendar;

import app.init.di.BaseAppComponent;
import app.init.lifecycle.AppComponentHolder;
import app.lottery.model.LotteryInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LotteryInfoConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    
    public final LotteryViewModel  viewModel;
    
    public LotteryInfoConsumer(LotteryViewModel lotteryViewModel) {
        this.viewModel = lotteryViewModel;
    }
    
    @Override
    public void accept(Object value) {
        // A null value fails the check below with an exception instead of falling back to
        // defaults.
        String it = (String) value;
        boolean notEmpty;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        boolean otherDay = false;
        if (it.length() > 0) {
            notEmpty = true;
        } else {
            notEmpty = false;
        }
        if (notEmpty) {
            if (this.viewModel == null) {
                throw null;
            }
            // Throws if the application component has not been assigned yet.
            BaseAppComponent appComponent = AppComponentHolder.baseAppComponent;
            if (appComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                throw null;
            }
            // Malformed JSON throws from Gson and leaves accept without publishing anything.
            Object  fromJson = ((BaseAppComponent) appComponent).getGson().fromJson(it, LotteryInfo.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(it, LotteryInfo::class.java)");
            final LotteryInfo lotteryInfo = (LotteryInfo) fromJson;
            final Long time = lotteryInfo.time;
            if (time != null) {
                time.longValue();
                Calendar localTime = Calendar.getInstance();
                Calendar now = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(localTime, "localTime");
                localTime.setTimeInMillis(time);
                // Field 6 is Calendar.DAY_OF_YEAR: data saved on another day is replaced by the default
                if (localTime.get(6) != now.get(6) || localTime.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
                    otherDay = true;
                }
            }
            if (!otherDay) {
                viewModel.lotteryInfoLiveData.setValue(lotteryInfo);
                viewModel.lotteryNumLiveData.setValue(lotteryInfo.lotteryNum);
                return;
            }
        }
        viewModel.lotteryInfoLiveData.setValue(viewModel.createDefaultInfo());
        // 30 equals the exchangeNum that createDefaultInfo gets from mask bit 4, so the two feeds
        // agree.
        viewModel.lotteryNumLiveData.setValue(30);
    }
}
