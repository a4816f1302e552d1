package app.base.ui.widget.util.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/**
 * Colours taken from the context's theme.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The theme's link colour (android:textColorLink), blue when the theme gives none. */
    public static int getLinkColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.textColorLink});
        try {
            return a.getColor(0, Color.BLUE);
        } finally {
            a.recycle();
        }
    }
}
