/*
 * Handles the user's choice after a gold award on the scratch screen. A choice of -1 opens a gold
 * dialog that carries the award amount, and any other choice goes back to scratching. The dialog's
 * callback is an AwardRetryAction wrapping this object, which later reads the fragment from it to
 * reset and redraw the card.
 */
package app.mirorio.ui.scratch;

import android.os.Bundle;

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

import app.dialog.click.GoldDialogArgs;
import app.dialog.click.GoldDialogManager;
import app.main.game.scratchers.databinding.ScratchersBinding;
import androidx.core.os.BundleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AwardDialogAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final float goldAmount;

    public AwardDialogAction(MirorioFragment fragment, float gold) {
        super(1);
        this.fragment = fragment;
        this.goldAmount = gold;
    }

    @Override
    public Unit invoke(Integer chooseType) {

        // Comparing the Integer with -1 unboxes it, so a null choice throws NullPointerException;
        // for example, -1 opens the dialog while 0 or 1 skip it.
        if (chooseType == -1) {
            GoldDialogManager manager = MirorioFragment.getGoldDialogManager(fragment);
            // The dialog reads the amount under the "award_gold" key, so goldAmount is used only
            // on this path.
            Bundle result = BundleKt.bundleOf(
                    new kotlin.Pair<>("award_gold", goldAmount)
            );
            GoldDialogArgs dialog = new GoldDialogArgs();
            dialog.setArguments(result);
            manager.showDialog(dialog, fragment.getParentFragmentManager(), "GameRedPacketAwardSucDialog", new AwardRetryAction(this));

        } else {
            // With auto-click on, the scratch button is clicked in code before the card is
            // refreshed, so play continues without the user.
            if(fragment.autoClick){
                ((ScratchersBinding) fragment.getBinding()).scratchInc.scratchOnBtn.performClick();
            }
                fragment.refreshScratch();

        }
        return Unit.INSTANCE;
    }

    /**
     * AwardRetryAction reads this field through its action reference.
     */
    public final MirorioFragment fragment;
}
