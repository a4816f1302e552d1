/*
 * A button whose text size follows the app-wide text scale. It owns a TextScaler and applies base
 * size times the current scale. The scaler is tied to TextScaleManager's observable only while the
 * view is attached to a window, and both steps are skipped in layout editor previews.
 */
package com.tz.gg.kits.textscale;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import app.kits.core.base.textscale.TextScaler;
import app.kits.core.config.textscale.TextScaleManager;

import kotlin.jvm.internal.Intrinsics;

public final class TextScaleButton extends AppCompatButton {
    public final TextScaler textScaler;

    public void setBaseTextSize(float v) {
        textScaler.baseTextSize = v;
        // 2 = TypedValue.COMPLEX_UNIT_SP
        textScaler.textSizeUnit = 2;
        // e.g. a base of 14 at scale 1.5 gives 21sp.
        textScaler.textView.setTextSize(2, v * textScaler.scale);
    }

    public TextScaleButton(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        textScaler = new TextScaler(this, context, null, 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            textScaler.attach();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            TextScaleManager.getInstance().getScaleObservable().removeObserver(textScaler.scaleObserver);
        }
    }
}
