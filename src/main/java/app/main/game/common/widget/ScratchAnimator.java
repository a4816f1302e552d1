package app.main.game.common.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The guide over a button that asks to be pressed: a finger mark placed at an offset inside the
 * button, in the button's parent layout, moving to and fro.
 */
public final class ScratchAnimator {
    public ImageView finger;
    public ObjectAnimator animator;

    public final void startScratch(ViewGroup root, View anchor, int offsetX, int offsetY) {
        int size = (int) (36 * root.getResources().getDisplayMetrics().density);
        if (finger == null) {
            finger = new ImageView(root.getContext());
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(Color.parseColor("#CCFFFFFF"));
            mark.setStroke(2, Color.parseColor("#FF6D4C41"));
            finger.setImageDrawable(mark);
            root.addView(finger, new ViewGroup.LayoutParams(size, size));
        }
        finger.setX(anchor.getX() + offsetX);
        finger.setY(anchor.getY() + offsetY);
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(finger, View.TRANSLATION_X, finger.getTranslationX(), finger.getTranslationX() + size);
        animator.setDuration(600L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }
}
