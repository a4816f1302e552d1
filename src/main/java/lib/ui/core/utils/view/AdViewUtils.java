package lib.ui.core.utils.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * View helpers of the picker screens: the status bar height and screen width once read (0 until then),
 * drawables and colours by resource id, and dp to pixels.
 */
public final class AdViewUtils {
    public static int statusBarHeight;
    public static int screenWidth;

    private AdViewUtils() {
    }

    public static Drawable createBackground(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
