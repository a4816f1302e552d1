package app.mirorio.ui.scratch;

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

/** The scratch page whose scratch button started a card (ScratchStartAction runs on it). */
public final class StartOwner {
    public final MirorioFragment fragment;

    public StartOwner(MirorioFragment fragment) {
        this.fragment = fragment;
    }
}
