package app.lib.core.common.helper.anim;

import android.view.View;

/**
 * Animates an amount shown by a view from one value to another.
 */
public interface AmountAnimator {
    void animate(View view, long duration, float from, float to);
}
