package app.kits.core.base.textscale;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.kits.core.config.textscale.TextScaleManager;

/**
 * Applies the app-wide text scale to one text view: its text size is the base size times the
 * scale. The base size starts as the size the view was inflated with, in pixels.
 */
public final class TextScaler {
    public final TextView textView;
    public float baseTextSize;
    /**
     * TypedValue unit of baseTextSize.
     */
    public int textSizeUnit = TypedValue.COMPLEX_UNIT_PX;
    public float scale;

    /**
     * Resizes the text on every scale change while it observes.
     */
    public final Observer<Float> scaleObserver = new Observer<Float>() {
        @Override
        public void onChanged(Float value) {
            scale = value != null ? value : 1f;
            textView.setTextSize(textSizeUnit, baseTextSize * scale);
        }
    };

    public TextScaler(TextView textView, Context context, AttributeSet attrs, int defStyleAttr) {
        this.textView = textView;
        this.baseTextSize = textView.getTextSize();
        Float current = TextScaleManager.getInstance().getScaleObservable().getValue();
        this.scale = current != null ? current : 1f;
    }

    /**
     * Starts following the scale, which applies the current one at once. The view removes the
     * observer again when it leaves its window.
     */
    public void attach() {
        TextScaleManager.getInstance().getScaleObservable().observeForever(scaleObserver);
    }
}
