/*
 * Shows a reward dialog for an amount and reports that amount to a listener when the dialog calls
 * back; it also draws a random integer range by weight. showRewardDialog creates the
 * GoldDialogManager on first use and keeps it. It then picks the dialog from rewardType and gives
 * the manager a RewardCallback that holds this helper. The callback reads listener only when it
 * runs, so a listener set after the dialog opens is still the one told.
 */
package app.game.phrase.gold;

import android.content.res.Resources;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.boot.WeightedPicker;
import app.base.util.WeightedPickerRandom;
import app.ui.dialog.base.AbstractBindingBase;
import app.game.common.base.BaseListener;
import app.dialog.click.GoldDialogArgs;
import app.dialog.click.GoldDialogManager;
import app.game.common.dialog.RewardType;
import app.dialog.click.WrongTipsDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

public final class GoldRewardHelper extends AbstractBindingBase {

    public interface RewardListener extends BaseListener {
        void onReward(float amount);
    }

    /**
     * Gets the amount through RewardCallback when either dialog calls back; while this is null the
     * callback tells no one.
     */
    public RewardListener listener;
    /**
     * Built from the first activity passed to showRewardDialog and reused after that, even for a
     * later activity.
     */
    public GoldDialogManager dialogManager;

    /**
     * Chooses the dialog shown; any value other than GIFTBAG or GOLD shows nothing and never
     * reaches the listener.
     */
    public RewardType rewardType = RewardType.GOLD;

    // Picks one of the ranges at random, weighted by each option's weight.
    public final WeightedPicker.Option<IntRange> pickRandomOption() {
        Lazy random$delegate = LazyKt.lazy(WeightedPickerRandom.instance);

        // Weights 80, 20 and 25 sum to 125, so the ranges come out with odds 80/125, 20/125 and
        // 25/125.
        ArrayList<WeightedPicker.Option<IntRange>> opts = new ArrayList<>(8);
        WeightedPicker.Option<IntRange> option = new WeightedPicker.Option<>(new IntRange(20, 50));
        option.weight = 80;
        opts.add(option);
        option = new WeightedPicker.Option<>(new IntRange(30, 70));
        option.weight = 20;
        opts.add(option);
        option = new WeightedPicker.Option<>(new IntRange(150, 200));
        option.weight = 25;
        opts.add(option);
        int totalWeight = 0;
        Iterator<WeightedPicker.Option<IntRange>> iterator = opts.iterator();

        while (iterator.hasNext()) {
            option = iterator.next();
            totalWeight += option.weight;
        }

        if (opts.isEmpty()) {
            throw new Resources.NotFoundException("no option found with a empty pool.");
        } else {
            WeightedPicker.Option<IntRange> opt;
            // Draws remaining in 0 to totalWeight - 1; nextInt needs a positive bound, which the
            // summed weights supply.
            int remaining = ((Random) random$delegate.getValue()).nextInt(totalWeight);

            // Walk the options from the last one down to the first.
            for (int i = CollectionsKt.getLastIndex(opts); i >= 0; i--) {
                opt = opts.get(i);
                // Each option takes the next slice of the draw: 0-24 picks 150-200, 25-44 picks
                // 30-70 and the rest picks 20-50. For example, 30 skips the last option (30 - 25 =
                // 5), and 5 < 20 picks 30-70.
                if (remaining < opt.weight) {
                    return opt;
                }

                remaining -= opt.weight;
            }

            opt = (WeightedPicker.Option<IntRange>) CollectionsKt.first(opts);
            return opt;
        }
    }

    public final void showRewardDialog(float amount, FragmentActivity activity) {
        // The weak reference is read at once, so this is the passed activity; the null check skips
        // everything when no activity is given.
        FragmentActivity wa = (FragmentActivity) new WeakReference<>(activity).get();
        if (wa != null) {
            GoldDialogManager gdm = this.dialogManager;
            if (gdm == null) {
                dialogManager = new GoldDialogManager(wa);
            }

            // GIFTBAG shows the wrong-answer tips, GOLD the gold award; both end at the listener.
            switch (this.rewardType) {
                case GIFTBAG:
                    GoldDialogManager wd = this.dialogManager;
                    if (wd != null) {
                        Bundle bundle = new Bundle();
                        WrongTipsDialog dialog = new WrongTipsDialog();
                        dialog.setArguments(bundle);
                        FragmentManager fragmentManager = wa.getSupportFragmentManager();
                        wd.showDialog(dialog, fragmentManager, "WrongTipsDialog", new RewardCallback(1, amount, this));
                    }
                    break;
                case GOLD:
                    gdm = this.dialogManager;
                    if (gdm != null) {
                        GoldDialogArgs goldDialog = GoldDialogArgs.newInstance(amount);
                        FragmentManager fm = wa.getSupportFragmentManager();
                        gdm.showDialog(goldDialog, fm, "GameGoldAwardDialog", new RewardCallback(0, amount, this));
                    }
                    break;
            }
        }
    }
}
