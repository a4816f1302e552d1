package o00oo0o0.o0oOooO.oOO0OO00;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.core.sdk.ad.data.NativeViewData;
import com.app.core.sdk.ad.render.NativeRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * The default native-ad renderer handed to the ad clients: the ad's picture or video, its title,
 * description and button in a column, the logo, and a close mark that hands the close to the data.
 */
public class ooooOoO implements NativeRenderer {

    @Override
    public void render(Context context, FrameLayout layout, NativeViewData data) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        if (data.view != null) {
            column.addView(data.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView title = new TextView(context);
        title.setText(data.title);
        title.setTextColor(Color.BLACK);
        column.addView(title);
        TextView desc = new TextView(context);
        desc.setText(data.desc);
        desc.setTextColor(Color.DKGRAY);
        column.addView(desc);
        TextView button = new TextView(context);
        button.setText(data.buttonText);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.rgb(0x33, 0x77, 0xFF));
        column.addView(button);
        layout.addView(column);
        if (data.logoBitmap != null) {
            ImageView logo = new ImageView(context);
            logo.setImageBitmap(data.logoBitmap);
            layout.addView(logo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END));
        }
        TextView close = new TextView(context);
        close.setText("×");
        close.setContentDescription("关闭");
        close.setOnClickListener(v -> {
            if (data.onClose != null) {
                data.onClose.onClose(v);
            }
        });
        layout.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.END));
        if (data.register != null) {
            List<View> clickable = new ArrayList<>();
            clickable.add(column);
            clickable.add(button);
            data.register.invoke(clickable);
        }
    }
}
