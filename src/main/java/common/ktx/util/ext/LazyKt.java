package common.ktx.util.ext;

import android.content.Context;

/** Size conversions of the weather views. */
public final class LazyKt {
    private LazyKt() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
