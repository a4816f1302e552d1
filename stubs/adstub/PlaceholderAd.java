/*
 * Shared by the ad SDK stand-ins (com.qq.e, com.bytedance.sdk.openadsdk, com.kwad.sdk): the plain
 * placeholder ad they fill every load with. Its image is one solid colour picked from the request's code
 * id, its title names the code id. Full-screen ads show in a dialog over the activity with a close button;
 * the image is the click target. Image URLs point at the local server's /ad/image (the ad.image.url
 * setting that runs and tests give).
 */
package adstub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PlaceholderAd {
    /** How long a placeholder video plays before it counts as watched. */
    public static final long VIDEO_MILLIS = 5000L;

    private static final int[] COLORS = {0xFF3F7FBF, 0xFF3FA060, 0xFFC0703A, 0xFF8A55B0, 0xFFB04060};
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Listener {
        void onShow();

        void onClick();

        void onClose();
    }

    private PlaceholderAd() {
    }

    public static int color(String code) {
        return COLORS[Math.abs(String.valueOf(code).hashCode()) % COLORS.length];
    }

    public static String title(String code) {
        return "广告 " + code;
    }

    public static String imageUrl(String code) {
        String base = System.getProperty("ad.image.url");
        return base == null ? null : base + "?code=" + code;
    }

    public static Bitmap bitmap(String code, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color(code));
        return bitmap;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        MAIN.postDelayed(r, millis);
    }

    /** The ad's view: its solid image over its title. */
    public static LinearLayout view(Context context, String code, final Listener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap(code, 320, 180));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setContentDescription(title(code));
        layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 360));
        TextView title = new TextView(context);
        title.setText(title(code));
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        title.setPadding(16, 8, 16, 8);
        layout.addView(title);
        if (listener != null) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick();
                }
            });
        }
        return layout;
    }

    /** Shows the ad full screen over the activity; closing the dialog reports the close. */
    public static Dialog showFullScreen(Activity activity, String code, final Listener listener) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = view(activity, code, listener);
        content.setGravity(Gravity.CENTER);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> listener.onClose());
        dialog.show();
        listener.onShow();
        return dialog;
    }
}
