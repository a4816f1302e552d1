/*
 * Holds a lottery snapshot: whether drawing is automatic, two counters, a timestamp in
 * milliseconds and a list of award tiers. Each tier has an award amount, a progress count, a
 * target and an enabled flag. The outer constructor fills defaults from a bit mask. Both classes
 * compare, hash and print every field, so two snapshots with equal values count as equal in
 * equality checks and hash-based collections.
 */
package app.lottery.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LotteryInfo {

    public boolean autoLottery;
    public int lotteryNum;
    public int exchangeNum;
    public long time;
    /**
     * Must be non-null when the constructor runs, but the field is public and mutable, so hashCode
     * still guards against null.
     */
    public List<LotteryItem> items;

    /**
     * Mask bits: 1 sets autoLottery true, 2 sets lotteryNum 30, 4 sets exchangeNum 30 and 8 sets
     * time to now; unset bits keep the argument. Example: mask 6 with (false, 0, 0, 5000, list)
     * gives false, 30, 30, 5000.
     */
    public LotteryInfo(boolean autoLottery, int lotteryNum, int exchangeNum, long time, List<LotteryItem> items, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching argument with its default value
        long timeValue = (defaultsMask & 8) != 0 ? System.currentTimeMillis() : time;
        // Throws NullPointerException for null items whatever the mask holds, since no bit
        // supplies a default list.
        Intrinsics.checkNotNullParameter(items, "items");
        boolean autoValue = (defaultsMask & 1) != 0 ? true : autoLottery;
        int lotteryValue = (defaultsMask & 2) != 0 ? 30 : lotteryNum;
        int exchangeValue = (defaultsMask & 4) != 0 ? 30 : exchangeNum;
        this.autoLottery = autoValue;
        this.lotteryNum = lotteryValue;
        this.exchangeNum = exchangeValue;
        this.time = timeValue;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LotteryInfo) {
                LotteryInfo info = (LotteryInfo) obj;
                if (this.autoLottery == info.autoLottery && this.lotteryNum == info.lotteryNum && this.exchangeNum == info.exchangeNum && this.time == info.time && Intrinsics.areEqual(this.items, info.items)
                ) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, with multiplier 31, so equal
        // objects hash alike; since every field is mutable, changing one after storing the object
        // in a hash-based collection makes it unfindable there.
        return (((((((this.autoLottery ? 1 : 0) * 31) + this.lotteryNum) * 31) + this.exchangeNum) * 31 + java.lang.Long.hashCode(
            this.time)) * 31) + (this.items == null ? 0 : this.items.hashCode());
    }

    @Override
    public String toString() {
        return "LotteryInfo(isAutoLottery=" + this.autoLottery + ", lotteryNum=" + this.lotteryNum + ", exchangeNum=" + this.exchangeNum + ", time=" + this.time + ", items=" + this.items + ")";
    }


    public static final class LotteryItem {
        public int awardMoney;
        public int finishNum;
        public boolean isEnable;
        public int targetValue;

        public LotteryItem(int awardMoney, int finishNum, int targetValue, boolean isEnable) {
            this.awardMoney = awardMoney;
            this.finishNum = finishNum;
            this.targetValue = targetValue;
            this.isEnable = isEnable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LotteryItem) {
                    LotteryItem lotteryItem = (LotteryItem) obj;
                    if (this.awardMoney == lotteryItem.awardMoney && this.finishNum == lotteryItem.finishNum && this.targetValue == lotteryItem.targetValue && this.isEnable == lotteryItem.isEnable) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The four fields that equals compares are folded with multiplier 31, and isEnable
            // counts as 1 or 0.
            return (((((this.awardMoney * 31) + this.finishNum) * 31) + this.targetValue) * 31) + (this.isEnable ? 1 : 0);
        }

        @Override
        public String toString() {
            return "LotteryItem(awardMoney=" + this.awardMoney + ", finishNum=" + this.finishNum + ", targetValue=" + this.targetValue + ", isEnable=" + this.isEnable + ")";
        }
    }
}
