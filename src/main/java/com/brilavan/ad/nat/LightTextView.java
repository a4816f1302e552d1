package com.brilavan.ad.nat;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.AutoSizeableTextView;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * Frame that inflates a text view together with a badge view laid over it. Before each draw, a
 * pre-draw listener gives the badge the frame's full width and its measured height, copies both
 * sizes into the badge's fields and sets its running flag. The listener is never removed, so this
 * happens on every draw pass. The setters act only on the inner text view.
 */
public class LightTextView extends FrameLayout {

    public TextView textView;
    public MyBadgeView badgeView;

    public LightTextView(Context context) {
        super(context);
        initView();
    }

    public LightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextView getTxt() {
        return textView;
    }

    public void initView() {
        inflate(getContext(), R.layout.light_txtview_layout, this);
        textView = findViewById(R.id.mix_tv_txt);
        badgeView = findViewById(R.id.mix_tv_badge);

        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int tvWidth = getMeasuredWidth();
                int tvHeight = getMeasuredHeight();

                // The badge spans the parent's width and uses this frame's measured height, which
                // is read before the listener touches the badge.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, tvHeight);
                badgeView.setLayoutParams(layoutParams);
                badgeView.badgeWidth = tvWidth;
                badgeView.badgeHeight = tvHeight;
                badgeView.running = true;
                // Returning true lets the current draw proceed.
                return true;
            }
        });
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextSize(float size) {
        // The size is interpreted in scale-independent pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setAutoSizeText(int autoTextType) {
        TextView t = textView;
        // The platform method is used on API 27 and above. On older versions the type is applied
        // only if the text view implements AutoSizeableTextView; otherwise the call has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            t.setAutoSizeTextTypeWithDefaults(autoTextType);
        } else if (t instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) t).setAutoSizeTextTypeWithDefaults(autoTextType);
        }
    }
}
