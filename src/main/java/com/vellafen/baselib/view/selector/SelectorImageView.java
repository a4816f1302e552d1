/*
 * Image view that drops to alpha 0.8 when pressed or selected and returns to 1 otherwise.
 */
package com.vellafen.baselib.view.selector;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public final class SelectorImageView extends AppCompatImageView {

    public SelectorImageView(Context context) {
        super(context, null, 0);
    }


    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float a = pressed ? 0.8f : 1f;
        setAlpha(a);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Only this flag is read, so a later setPressed(false) restores alpha 1 even while the
        // view is selected.
        float a = selected ? 0.8f : 1f;
        setAlpha(a);
    }
}
