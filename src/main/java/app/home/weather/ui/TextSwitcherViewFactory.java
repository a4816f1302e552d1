/*
 * Creates the child views that a ViewSwitcher cycles between. Each call returns a new single-line,
 * white, centered TextView that fills its parent and ends with an ellipsis when the text is too
 * long.
 */
package app.home.weather.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.mc.cpyr.mrhtq.ui.redpack.main.view.ATextSwitcher;

import org.jetbrains.annotations.NotNull;

public final class TextSwitcherViewFactory implements ViewSwitcher.ViewFactory {
    public final ATextSwitcher switcher;

    public TextSwitcherViewFactory(ATextSwitcher switcher) {
        this.switcher = switcher;
    }

    @NotNull
    @Override
    public final View makeView() {
        TextView textView = new TextView(switcher.getContext());
        textView.setSingleLine();
        // setTextSize(float) takes scaled pixels, so the size of 12 follows the user's font scale.
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#FFFFFFFF"));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSingleLine();
        // 17 is the value of Gravity.CENTER and is used for both the text and the layout params.
        textView.setGravity(17);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        param.gravity = 17;
        textView.setLayoutParams(param);
        // The padding of 25 is in raw pixels, not density-scaled, and applies to the left and
        // right only.
        textView.setPadding(25, 0, 25, 0);
        return textView;
    }
}
