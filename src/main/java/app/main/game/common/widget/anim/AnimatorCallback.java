package app.main.game.common.widget.anim;

import android.animation.Animator;

/** Follows a game animation: its progress (0 to 1), start and end. */
public interface AnimatorCallback {
    void onProgress(float progress);

    void onAnimationStart(Animator animation);

    void onAnimationEnd(Animator animation);
}
