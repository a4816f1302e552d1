package app.common.module.guide.listener;

import android.view.View;

/**
 * Hears a touch released on a guide's mask; isClick tells whether it fell inside the highlighted
 * target. Returns true to dismiss the guide.
 */
public interface MaskTouchListener {

    boolean onMaskTouch(View mask, boolean isClick);
}
