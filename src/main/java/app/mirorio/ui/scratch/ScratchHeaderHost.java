package app.mirorio.ui.scratch;

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

/** The scratch page whose header shows the counted-up balance (MoneyTextObserver writes it). */
public final class ScratchHeaderHost {
    public final MirorioFragment fragment;

    public ScratchHeaderHost(MirorioFragment fragment) {
        this.fragment = fragment;
    }
}
