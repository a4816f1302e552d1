package app.mirorio.ui.scratch;

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

/** The scratch page whose header shows the counted-up balance (MoneyTextObserver writes it). */
public final class ScratchHeaderHost {
    public final MirorioFragment this$0;

    public ScratchHeaderHost(MirorioFragment fragment) {
        this$0 = fragment;
    }
}
