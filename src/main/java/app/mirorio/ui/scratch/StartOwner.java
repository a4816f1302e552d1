package app.mirorio.ui.scratch;

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

/** The scratch page whose scratch button started a card (ScratchStartAction runs on it). */
public final class StartOwner {
    public final MirorioFragment this$0;

    public StartOwner(MirorioFragment fragment) {
        this$0 = fragment;
    }
}
