/*
 * Value holder for a total, a limit, a money string and an optional decimal count, built on
 * AdEvent; equality, hashing and text form use only these four fields.
 */
package app.bank.money.component;

import app.common.util.text.StringUtils;
import app.module.cash.withdraw.entity.AdEvent;
import kotlin.jvm.internal.Intrinsics;

public final  class BankEntity extends AdEvent {

    public String totalMoney;

    public  String limitMoney;

    public  String money;

    public  Integer decimal;

    public BankEntity(String totalMoney, String limitMoney, String money, Integer decimal) {
        // State passed to AdEvent here is never read by equals, hashCode or toString, so two
        // entities with equal fields compare equal whatever that inherited state holds.
        super(0L, 1);
        this.totalMoney = totalMoney;
        this.limitMoney = limitMoney;
        this.money = money;
        this.decimal = decimal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BankEntity) {
            BankEntity bankBundle = (BankEntity) obj;
            // Intrinsics.areEqual treats two nulls as equal and never throws on null, so an entity
            // with all fields null equals another with all fields null.
            if (Intrinsics.areEqual(this.totalMoney, bankBundle.totalMoney) && Intrinsics.areEqual(this.limitMoney, bankBundle.limitMoney) && Intrinsics.areEqual(this.money, bankBundle.money) && Intrinsics.areEqual(this.decimal, bankBundle.decimal)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String totalMoney = this.totalMoney;
        // Folds the fields in declaration order with multiplier 31, counting null as 0, so all
        // four null hashes to 0 and the result stays consistent with equals.
        int i = (totalMoney != null ? totalMoney.hashCode() : 0) * 31;
        String limitMoney = this.limitMoney;
        int i2 = (i + (limitMoney != null ? limitMoney.hashCode() : 0)) * 31;
        String money = this.money;
        int i3 = (i2 + (money != null ? money.hashCode() : 0)) * 31;
        Integer decimal = this.decimal;
        return i3 + (decimal != null ? decimal.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("BankEntity(totalMoney=");
        builder.append(this.totalMoney);
        builder.append(", limitMoney=");
        builder.append(this.limitMoney);
        builder.append(", money=");
        builder.append(this.money);
        builder.append(", decimal=");
        builder.append(this.decimal);
        builder.append(")");
        return builder.toString();
    }
}
