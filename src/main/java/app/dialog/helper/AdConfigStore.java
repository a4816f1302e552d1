package app.dialog.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The loading mark of a reward button: a small progress spinner laid over the button, its
 * top-left corner offset from the button's by the given pixels. One mark per store; showing it
 * again moves it.
 */
public final class AdConfigStore {
    public ProgressBar loadingView;
    public String text;
    public boolean showing;

    /** The mask's bits 1, 2 and 4 leave the view, the text and the showing flag at their defaults. */
    public AdConfigStore(ProgressBar loadingView, String text, boolean showing, int mask) {
        this.loadingView = (mask & 1) != 0 ? null : loadingView;
        this.text = (mask & 2) != 0 ? null : text;
        this.showing = (mask & 4) == 0 && showing;
    }

    /** The mask's bit 16 leaves the mark's size ratio at its default, 1 (the spinner's own size). */
    public static void showLoading(AdConfigStore store, ConstraintLayout root, View anchor, int offsetX, int offsetY,
            float scale, int mask) {
        float ratio = (mask & 16) != 0 ? 1f : scale;
        if (store.loadingView == null) {
            store.loadingView = new ProgressBar(root.getContext(), null, android.R.attr.progressBarStyleSmall);
            root.addView(store.loadingView, new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        store.loadingView.setScaleX(ratio);
        store.loadingView.setScaleY(ratio);
        store.loadingView.setX(anchor.getX() + offsetX);
        store.loadingView.setY(anchor.getY() + offsetY);
        store.loadingView.setVisibility(View.VISIBLE);
        store.showing = true;
    }
}
