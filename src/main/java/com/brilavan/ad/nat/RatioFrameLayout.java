/*
 * Sizes a FrameLayout to a fixed aspect ratio read from XML, deriving one side from the other.
 * Which side is derived depends on whether the display was wider than tall when the view was
 * created, and a ratio of 0 leaves FrameLayout's measuring unchanged.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.pmandroidctt.dlctsalgebra.bkm.R;

public class RatioFrameLayout extends FrameLayout {
    public RatioFrameLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * Width divided by height, with 0 meaning no ratio; the one-argument constructor leaves both
     * this and orientation at 0.
     */
    public float ratio = 0;

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        ratio = a.getFloat(R.styleable.RatioFrameLayout_frameratio, 0);
        a.recycle();

        // Orientation is sampled only once here, so a later rotation does not change it, and a
        // square display counts as portrait.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        if (outMetrics.widthPixels > outMetrics.heightPixels) {
            orientation = 0;
        } else {
            orientation = 1;
        }
    }

    // 0: landscape, 1: portrait
    public int orientation;


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (orientation == 0) {
            int ratioHeight = MeasureSpec.getSize(heightMeasureSpec);
            // In landscape the height drives the width: a height of 400 with ratio 1.5 gives an
            // exact width of 600, with any fraction cut off by the cast.
            if (ratio != 0) widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (ratioHeight * ratio), MeasureSpec.EXACTLY);

        } else {
            int ratioWidth = MeasureSpec.getSize(widthMeasureSpec);
            // In portrait the width drives the height: a width of 900 with ratio 1.5 gives an
            // exact height of 600.
            if (ratio != 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (ratioWidth / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }



    /**
     * Takes effect at the next measure pass, since no layout is requested here.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;


    }
}
