/*
 * Image view whose height follows its width at a set ratio; a ratio of 0 keeps normal measuring.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public class RatioImageView extends AppCompatImageView {
    public RatioImageView(@NonNull Context context) {
        super(context);
    }

    public float ratio =0;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int ratioWidth = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 800 with ratio 2 forces an exact height of 400, with any fraction cut off by
        // the cast.
        if (ratio!=0) heightMeasureSpec=MeasureSpec.makeMeasureSpec((int) (ratioWidth/ratio), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);

    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
