package app.common.binding.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.mc.cpyr.weather.model.widget.LabelLayout;

import java.util.List;

/** Binding adapters of the temperature layout: its label row and its weather icon. */
public final class ViewClickBinder {

    private ViewClickBinder() {
    }

    /** Shows each label as a text view of the row; null leaves the row empty. */
    public static void bindLabelLayout(LabelLayout layout, List<String> labels) {
        layout.removeAllViews();
        if (labels == null) {
            return;
        }
        for (String label : labels) {
            TextView text = new TextView(layout.getContext());
            text.setText(label);
            layout.addView(text);
        }
    }

    /** Shows the drawable resource; null clears the image. */
    public static void bindImage(ImageView view, Integer drawableRes) {
        if (drawableRes == null) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(drawableRes);
        }
    }
}
