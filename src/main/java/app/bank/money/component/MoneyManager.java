/*
 * Acts as the process-wide entry point for the account balance, built lazily on first use.
 * ensureComponent creates and configures a single BankComponent and starts loading the stored
 * amount, and most public methods call it first. The displayed balance lives in the LiveData from
 * getMoneyState, whose lazy creation also runs ensureComponent. Draw calculations read the
 * component's currentMoney and limitMoney instead. addMoney updates both, caps the sum at the
 * limit and writes the record back under the same store key that BankComponent reads.
 */
package app.bank.money.component;

import androidx.lifecycle.MutableLiveData;

import app.zenretra.store.KvStore;
import app.common.util.text.StringUtils;
import app.entry.score.ScoreGrader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MoneyManager {
    public static final MoneyManager Companion = null;
    /**
     * Created on the first getInstance call through CityViewHolder; SYNCHRONIZED mode makes
     * concurrent first calls share one instance.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, CityViewHolder.INSTANCE);
    public BankComponent component;
    /**
     * On first access runs ensureComponent, then supplies an empty LiveData; this LiveData is
     * separate from the component's own moneyState.
     */
    public final Lazy stateLazy = LazyKt.lazy(new AsyncKvRepo(this));

    public final void ensureComponent() {
        // Runs its setup only once per manager, while component is still null.
        if (this.component == null) {
            BankComponent bankComponent = new BankComponent(null);
            bankComponent.defaultMoney = 8.88f;
            DecimalScale decimal = DecimalScale.THREE_DECIMAL;
            bankComponent.decimal = decimal;
            BankComponent.applyDecimal(bankComponent, decimal);
            bankComponent.totalMoney = 100f;
            // Overrides the constructor's limit of 100 with 90, so draws stop at 90.
            bankComponent.limitMoney = 90f;
            bankComponent.defaultRule = new ScoreGrader();
            // This first load runs before component is assigned; if it has not yet cached a
            // nonzero amount, the second call below starts its own read, with component already
            // set for its handler.
            bankComponent.queryAccountMoney(IgnoreAmountChange.INSTANCE);
            this.component = bankComponent;
            bankComponent.queryAccountMoney(new AmountChangeHandler(this));
        }
    }

    public final String getFormattedMoney() {
        this.ensureComponent();
        return this.formatMoney(this.getMoney());
    }

    public final float getMoney() {
        this.ensureComponent();
        Float money = (Float) this.getMoneyState().getValue();
        // Returns 0 while the state LiveData holds no value.
        return money != null ? (float) money : 0.0F;
    }

    public final void addMoney(float num) {
        Float money = (Float) this.getMoneyState().getValue();
        // With no value in the state yet, the call does nothing, so nothing is added or saved.
        if (money != null) {
            float newMoney = money + num;
            BankComponent component = this.component;
            // The stored amount never exceeds the limit.
            float limitMoney = component.limitMoney;
            // Caps the new amount, e.g. 89.5 plus 1 with a limit of 90 stores 90.
            if (newMoney >= limitMoney) {
                newMoney = limitMoney;
            }
            this.getMoneyState().setValue(newMoney);
            component.currentMoney = newMoney;
            String formattedMoney = StringUtils.formatNumber(newMoney, component.decimal.decimalPlaces);
            // Persists total, limit, the amount formatted to the current places and the place
            // count as JSON, so a later queryAccountMoney can restore them.
            String json = component.gson.toJson(new BankEntity(String.valueOf(component.totalMoney),
                    String.valueOf(component.limitMoney), formattedMoney, Integer.valueOf(component.decimal.decimalPlaces)));
            CompositeDisposable kvStore = component.kvStore;
            if (kvStore != null) {
                kvStore.add(KvStore.INSTANCE.getAsyncRepo().putStringAsync("account:money", json)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MoneySavedConsumer<>(component, json), new SaveMoneyErrorConsumer<>(component)));
            }
        }
    }

    public final String formatMoney(float money) {
        this.ensureComponent();
        return StringUtils.formatNumber(money, this.component.decimal.decimalPlaces);
    }

    public final int getCurrentStep() {
        this.ensureComponent();
        CityItemClick rule = this.component.getCurrentRule();
        // Falls back to a step count of 1 when no rule applies.
        int times = rule != null ? rule.getTimes(this.component.currentMoney) : 1;
        return times;
    }

    public final float calculateDrawMoney(boolean isFinalStep) {
        this.ensureComponent();
        float drawMoney = 0.0F;
        CityItemClick rule = this.component.getCurrentRule();
        // Without a rule the draw is 0.
        if (rule != null) {
            CityItemClick timesRule = this.component.getCurrentRule();
            int times = timesRule != null ? timesRule.getTimes(this.component.currentMoney) : 1;
            float rate;
            if (!rule.getInterests().isEmpty()) {
                int index = rule.getIndex(this.component.currentMoney);
                // Indices past the last interest range are clamped to it.
                if (index > rule.getInterests().size() - 1) {
                    index = rule.getInterests().size() - 1;
                }
                // Picks a random whole number in the chosen range, multiplied by the step count
                // only on the final step.
                rate = isFinalStep
                        ? RangesKt.random((IntRange) rule.getInterests().get(index), Random.Default) * times
                        : RangesKt.random((IntRange) rule.getInterests().get(index), Random.Default);
            } else {
                this.component.getLogger().warn(BankComponent.class.getSimpleName() + ": drawMoney() -> interests() is empty!");
                rate = 1;
            }
            // Converts units to money, then caps it at the room left under the limit. E.g. range
            // 10..20 picking 15 with 2 steps on the final step gives 30, divided by 1000 is 0.03;
            // with limit 90 and current 89.99 only about 0.01 remains, so that is returned; with
            // nothing left the result is 0.
            float result = rate / this.component.decimalScale;
            float remainingMoney = this.component.limitMoney - this.component.currentMoney;
            boolean offset = remainingMoney - result > 0.0F;
            if (offset) {
                drawMoney = result;
            } else if (remainingMoney > 0.0F) {
                drawMoney = remainingMoney;
            }
            this.component.getLogger().debug("draw money ->" + drawMoney);
        }
        return drawMoney;
    }

    public final boolean canDraw() {
        this.ensureComponent();
        // Uses the component's currentMoney, not the state LiveData, so it agrees with the cap in
        // calculateDrawMoney.
        return this.component.limitMoney - this.component.currentMoney > 0.0F;
    }

    public static final MoneyManager getInstance() {
        return (MoneyManager) lazyInstance.getValue();
    }

    /**
     * Default-argument bridge: bit 0 of mask marks the argument as omitted and substitutes false.
     */
    public static float calculateDrawMoney$default(MoneyManager manager, boolean isFinalStep, int mask) {
        if ((mask & 1) != 0) {
            isFinalStep = false;
        }

        return manager.calculateDrawMoney(isFinalStep);
    }

    public final MutableLiveData<Float> getMoneyState() {
        return (MutableLiveData) this.stateLazy.getValue();
    }

    public MoneyManager(DefaultConstructorMarker marker) {
    }

    public MoneyManager() {
    }
}
