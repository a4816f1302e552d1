package app.mirorio.ui.scratch;

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

import app.data.remote.api.award.model.status.AwardStatus;
import app.main.game.common.dialog.AwardType;
import app.main.game.common.widget.ErrorDialog;
import app.main.game.scratchers.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AwardResultAction extends Lambda<Unit> implements Function1<AwardStatus, Unit> {
    public final MirorioFragment.ScratchOwner owner;
    public final AwardType awardType;
    @Override
    public Unit invoke(AwardStatus awardStatus) {

        // The switch uses the enum ordinal, so reordering AwardStatus constants changes the
        // branches. 6 shows the award, 7 shows an error, and any other status does nothing.
        switch (awardStatus.ordinal()){
            case 6:
                MirorioFragment.getAwardController(owner.this$0).showAward(awardType);
                break;
            case 7:
                // Mask 6 makes the second and third arguments take their defaults, so the null and
                // false here are ignored.
                ErrorDialog.show$default(ErrorDialog.instance, owner.this$0.getString(R.string.get_award_err),null,false,6);
                break;
        }

        return Unit.INSTANCE;
    }

    public AwardResultAction(MirorioFragment.ScratchOwner scratchOwner, AwardType awardType) {
        super(1);
        owner = scratchOwner;
        this.awardType = awardType;
    }
}
