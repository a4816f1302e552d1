package app.module.game.common.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.idiom.phrase.R;

/**
 * The game pages' reward animation: a coin flies inside container (a FrameLayout over the page)
 * from the centre of one view to the centre of another, or rises and fades when there is no target,
 * and is taken away at the end.
 */
public final class AdPresenter {
    public static final AdPresenter INSTANCE = new AdPresenter();

    private AdPresenter() {
    }

    public final void show(final ViewGroup container, View from, View to) {
        if (from == null) {
            return;
        }
        int size = (int) (24 * container.getResources().getDisplayMetrics().density);
        final ImageView coin = new ImageView(container.getContext());
        coin.setImageResource(R.drawable.phrase_icon_answer_sel);
        int[] start = centreIn(container, from);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.leftMargin = start[0] - size / 2;
        params.topMargin = start[1] - size / 2;
        container.addView(coin, params);
        float dx = 0f;
        float dy = -3f * size;
        float alpha = 0f;
        if (to != null) {
            int[] end = centreIn(container, to);
            dx = end[0] - start[0];
            dy = end[1] - start[1];
            alpha = 1f;
        }
        coin.animate().translationX(dx).translationY(dy).alpha(alpha).setDuration(600L)
                .withEndAction(() -> container.removeView(coin)).start();
    }

    // The centre of view in container's coordinates, from both windows positions.
    private static int[] centreIn(ViewGroup container, View view) {
        int[] containerLocation = new int[2];
        int[] viewLocation = new int[2];
        container.getLocationInWindow(containerLocation);
        view.getLocationInWindow(viewLocation);
        return new int[]{viewLocation[0] - containerLocation[0] + view.getWidth() / 2,
                viewLocation[1] - containerLocation[1] + view.getHeight() / 2};
    }
}
