/*
 * Reacts to an ad-load status by its enum position. Ordinal 6 passes the stored award to the
 * fragment's award controller, ordinal 7 shows an error toast, and every other status is ignored.
 */
package app.mirorio.ui.scratch;

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import com.mc.cpyr.lib_common.dialog.ScratchAward;
import app.ui.toast.ToastUtil;
import app.main.game.scratchers.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AwardResultAction extends Lambda<Unit> implements Function1<AdLoadStatus, Unit> {
    /**
     * Gives access to the fragment through its fragment field.
     */
    public final MirorioFragment.ScratchOwner owner;
    public final ScratchAward awardType;
    @Override
    public Unit invoke(AdLoadStatus awardStatus) {

        // Matching on ordinal ties each branch to the declaration order of AdLoadStatus, so
        // reordering that enum changes which branch runs.
        switch (awardStatus.ordinal()){
            case 6:
                MirorioFragment.getAwardController(owner.fragment).onScratched(awardType);
                break;
            case 7:
                ToastUtil.showToast(owner.fragment.getString(R.string.get_award_err));
                break;
        }

        return Unit.INSTANCE;
    }

    public AwardResultAction(MirorioFragment.ScratchOwner scratchOwner, ScratchAward awardType) {
        super(1);
        owner = scratchOwner;
        this.awardType = awardType;
    }
}
