package app.common.ui.view;

import android.view.View;

/** Sets a view's click listener. */
public final class ViewClickBinder {

    private ViewClickBinder() {
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
