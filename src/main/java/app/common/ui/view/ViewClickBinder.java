package app.common.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Sets a view's click listener. */
public final class ViewClickBinder {

    private ViewClickBinder() {
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Sets a click listener that hands the clicked view to block. */
    public static void bindClick(View view, Function1<? super View, ?> block) {
        view.setOnClickListener(block::invoke);
    }
}
