/*
 * Holds one account's money figures and loads them from the key-value store. queryAccountMoney
 * answers at once from currentMoney when it is nonzero. Otherwise it reads the JSON saved under
 * "account:money", parses its string fields with floatValueOf, picks a DecimalScale and hands the
 * amount to a callback on the main thread. applyDecimal keeps decimal and decimalScale in step,
 * and getCurrentRule chooses between the default and custom rules from the global money type.
 */
package app.bank.money.component;

import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;

import app.bank.kv.KvJsonMapper;
import app.bank.mode.MoneyType;
import app.init.lifecycle.AppComponentHolder;
import app.zenretra.store.KvStore;
import app.init.di.BaseAppComponent;
import app.init.log.VLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BankComponent {
    public final Gson gson;
    /**
     * Collects the store read subscriptions; if it is null, queryAccountMoney neither reads nor
     * invokes its callback.
     */
    public CompositeDisposable kvStore;

    public float totalMoney;
    public float currentMoney;
    public float defaultMoney;

    public float limitMoney;
    /**
     * Ten to the power of the decimal places, set only through applyDecimal; it stays 0 until
     * applyDecimal runs, as the constructor assigns decimal directly.
     */
    public float decimalScale;

    /**
     * Receives the amount loaded from the store; it is not set when the stored record is missing
     * or the read fails.
     */
    public final MutableLiveData<Float> moneyState;

    public BankComponent() {
        super();
        this.kvStore = new CompositeDisposable();
        this.moneyState = new MutableLiveData<>();
        BaseAppComponent baseAppComponent = AppComponentHolder.baseAppComponent;
        this.gson = baseAppComponent.getGson();
        this.totalMoney = 100f;
        this.limitMoney = 100f;
        this.decimal = DecimalScale.THREE_DECIMAL;
    }

    public BankComponent(DefaultConstructorMarker marker) {
        this();
    }

    public CityItemClick customRule;
    public CityItemClick defaultRule;
    public CityItemClick currentRule;

    public final CityItemClick getCurrentRule() {
        // Types 0-4 use the default rule, type 5 the custom one; any other type keeps the last rule.
        switch (MoneyType.currentType.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                currentRule = defaultRule;
                break;
            case 5:
                currentRule = customRule;
                break;
        }
        return currentRule;
    }

    public void queryAccountMoney(Function1<? super Float, Unit> block) {
        // A nonzero cached amount skips the read, so a stored amount of exactly 0 is fetched again
        // on every call.
        if (this.currentMoney != 0f) {
            block.invoke(this.currentMoney);
            return;
        }

        if (kvStore != null) {
            kvStore.add(KvStore.INSTANCE.getAsyncRepo().getStringAsync("account:money")
                    .map(new KvJsonMapper<>("account:money", BankEntity.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            holder -> {
                                if (holder != null) {
                                    // A missing or unparseable stored amount falls back to
                                    // defaultMoney.
                                    this.currentMoney = floatValueOf(holder.money, this.defaultMoney,
                                            "queryAccountMoney: myselfMoney transition fail ");

                                    // Matches the stored place count against each scale, e.g. 2
                                    // gives TWO_DECIMAL and a decimalScale of 100; a missing or
                                    // unmatched count such as 5 falls back to THREE_DECIMAL.
                                    DecimalScale targetDecimal = null;
                                    for (DecimalScale s : DecimalScale.values()) {
                                        if (holder.decimal != null && s.decimalPlaces == holder.decimal) {
                                            targetDecimal = s;
                                            break;
                                        }
                                    }
                                    if (targetDecimal == null) {
                                        targetDecimal = DecimalScale.THREE_DECIMAL;
                                    }
                                    applyDecimal(this, targetDecimal);

                                    // Total and limit keep their current values when the stored
                                    // strings are missing or unparseable.
                                    this.totalMoney = floatValueOf(holder.totalMoney, this.totalMoney,
                                            "queryAccountMoney: totalMoney transition fail ");
                                    this.limitMoney = floatValueOf(holder.limitMoney, this.limitMoney,
                                            "queryAccountMoney: limitMoney transition fail ");

                                    moneyState.setValue(this.currentMoney);

                                    getLogger().debug("queryAccountMoney: local suc ->" + this.currentMoney);
                                    block.invoke(this.currentMoney);
                                } else {
                                    // A null record leaves moneyState untouched and reports
                                    // defaultMoney.
                                    this.currentMoney = this.defaultMoney;
                                    block.invoke(this.currentMoney);
                                }
                            },
                            e -> {
                                // Read or mapping errors also report defaultMoney, so each started
                                // read invokes the callback exactly once whether it succeeds or
                                // fails.
                                getLogger().warn("queryAccountMoney: not account ->" + e.getMessage());
                                this.currentMoney = this.defaultMoney;
                                block.invoke(this.currentMoney);
                            }
                    )
            );
        }
    }

    /**
     * Parses a stored numeric string; null returns the default directly, and a parse failure such
     * as "abc" is logged with the given message and also returns the default.
     */
    private float floatValueOf(String value, float defaultValue, String failMessage) {
        try {
            return (value != null ? Float.parseFloat(value) : defaultValue);
        } catch (Exception exception) {
            getLogger().debug(failMessage + exception.getMessage());
            return defaultValue;
        }
    }

    /**
     * Sets the scale and its multiplier, ten to the power of its places, so THREE_DECIMAL gives
     * 1000 and a draw rate of 25 becomes 0.025 money.
     */
    public static void applyDecimal(BankComponent component, DecimalScale decimal) {
        component.decimal = decimal;
        switch (decimal) {
            case NONE_DECIMAL:
                component.decimalScale = 1f;
                break;
            case ONE_DECIMAL:
                component.decimalScale = 10f;
                break;
            case TWO_DECIMAL:
                component.decimalScale = 100f;
                break;
            case THREE_DECIMAL:
                component.decimalScale = 1000f;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public DecimalScale decimal;

    /**
     * Returns the logger scoped to the "BankComponent" tag; it is looked up on every call rather
     * than stored.
     */
    public final VLog.AppLogger getLogger() {
        return VLog.scoped("BankComponent");
    }
}
