package app.lib.core.common.helper;

import android.view.View;
import android.widget.Toast;

/**
 * A short tip about a view (an error of its action), shown as a toast in the view's context.
 */
public final class TipToast {
    public static final TipToast INSTANCE = new TipToast();

    private TipToast() {
    }

    /** The mask's bit 2 leaves longDuration at its default, false. */
    public static void show(TipToast toast, CharSequence message, View anchor, boolean longDuration, int mask) {
        boolean isLong = (mask & 4) == 0 && longDuration;
        Toast.makeText(anchor.getContext(), message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
