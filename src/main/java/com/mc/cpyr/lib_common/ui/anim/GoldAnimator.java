package com.mc.cpyr.lib_common.ui.anim;

import android.widget.TextView;

/**
 * Counts a gold amount up (or down) in a text view.
 */
public interface GoldAnimator {

    void animate(TextView view, long duration, float from, float to);
}
