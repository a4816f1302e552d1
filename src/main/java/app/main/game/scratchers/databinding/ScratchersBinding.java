package app.main.game.scratchers.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_mirorio.databinding.ScratchIncludeBinding;

/**
 * The scratch page's binding as the scratch callbacks see it: the header bar, the page and the
 * included scratch card.
 */
public abstract class ScratchersBinding extends ViewDataBinding {
    public final FrameLayout scratchToolbar;
    public final ConstraintLayout scratchContainer;
    public final ScratchIncludeBinding scratchInc;

    protected ScratchersBinding(View root, FrameLayout scratchToolbar, ConstraintLayout scratchContainer,
            ScratchIncludeBinding scratchInc) {
        super(null, root, 0);
        this.scratchToolbar = scratchToolbar;
        this.scratchContainer = scratchContainer;
        this.scratchInc = scratchInc;
    }
}
