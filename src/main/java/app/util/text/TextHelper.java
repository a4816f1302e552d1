package app.util.text;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

/**
 * Text helpers of the reward dialogs: an amount with its unit, and a colour span over part of a
 * text.
 */
public final class TextHelper {

    private TextHelper() {
    }

    public static String appendAmount(StringBuilder builder, String amount, char unit) {
        return builder.append(amount).append(unit).toString();
    }

    public static void applyColorSpan(int color, Spannable text, int start, int end, int flags) {
        text.setSpan(new ForegroundColorSpan(color), start, end, flags);
    }
}
