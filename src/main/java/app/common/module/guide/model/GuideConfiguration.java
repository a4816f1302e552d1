package app.common.module.guide.model;

import android.view.View;

/**
 * How a guide looks and behaves: the target it highlights (a view, or the id of one), the mask's
 * colour and alpha, the corner and padding of the highlight, the enter and exit animations (-1 for
 * none), whether touches may pass the mask and whether a touch or back press dismisses it.
 */
public final class GuideConfiguration {

    public View targetView;

    public int targetViewId = -1;

    public int alpha = 255;

    public int corner;

    public int padding;

    public boolean outsideTouchable;

    public boolean cancelable = true;

    public int fullingColorId = android.R.color.black;

    public int enterAnimationId = -1;

    public int animationRes = -1;
}
