/*
 * A text view with the same scaled text as TextScaleButton, but it can be inflated from XML. Its
 * attribute set and style value reach both the superclass and the TextScaler. Attach and detach
 * are logged.
 */
package com.tz.gg.kits.textscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.kits.core.base.log.Logger;
import app.kits.core.base.textscale.TextScaler;
import app.kits.core.config.textscale.TextScaleManager;

import kotlin.jvm.internal.Intrinsics;

public final class TextScaleTextView extends AppCompatTextView {
    public final TextScaler textScaler;

    public void setBaseTextSize(float v) {
        textScaler.baseTextSize = v;
        // 2 = TypedValue.COMPLEX_UNIT_SP
        textScaler.textSizeUnit = 2;
        // The applied size is base times the current scale, e.g. 16 at scale 1.25 gives 20sp.
        textScaler.textView.setTextSize(2, v * textScaler.scale);
    }

    public TextScaleTextView(Context context) {
        // Mask 6 sets both bits, so this ends as (context, null, 0).
        this(context, null, 0, 6);
    }

    public TextScaleTextView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and forces the style value to 0.
        this(context, attributeSet, 0, 4);
    }

    // Bit 2 of mask resets attributeSet to null, bit 4 resets n to 0.
    public TextScaleTextView(Context context, AttributeSet attributeSet, int n, int mask) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : n);
    }

    private TextScaleTextView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter(context, "context");
        textScaler = new TextScaler(this, context,attributeSet, n);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.INSTANCE.log("TextScaleTextView", "onAttachedToWindow: ");
        if (!isInEditMode()) {
            textScaler.attach();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.INSTANCE.log("TextScaleTextView", "onDetachedFromWindow: ");
        if (!isInEditMode()) {
            // Removing the observer on each detach keeps the shared observable from holding
            // textScaler, and through its textView this view, after it leaves the window;
            // onAttachedToWindow calls attach again when the view returns.
            TextScaleManager.getInstance().getScaleObservable().removeObserver(textScaler.scaleObserver);
        }
    }


}
