package ext.view.widget.text;

import android.widget.TextView;

/** Text view helpers. */
public final class TextViewExt {

    private TextViewExt() {
    }

    /** Sets the text colour, an ARGB value. */
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
