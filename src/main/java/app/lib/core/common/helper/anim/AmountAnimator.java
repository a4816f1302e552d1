package app.lib.core.common.helper.anim;

import android.widget.TextView;

/**
 * Animates an amount shown in a text view from one value to another.
 */
public interface AmountAnimator {
    void animate(TextView view, long duration, float from, float to);
}
