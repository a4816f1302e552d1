package lib.common.core.util;

import android.widget.ImageView;

import kotlin.ResultKt;

/** Small view and coroutine helpers. */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static void setImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    // Throws the failure a resumed coroutine step carries, as a decompiled body does first.
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
