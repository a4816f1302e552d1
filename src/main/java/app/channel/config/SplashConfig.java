/*
 * Holds splash-screen settings in one lazily created shared instance and builds the splash view
 * from them. getString2, getInt and getBoolean turn raw string values into typed values, falling
 * back to a default. createSplashView reads every setting through getInstance(), so values must be
 * set on that shared object before it is called. It returns a plain black image view for the h5
 * case, an app-supplied custom layout, or the bundled evtevel layout filled with a background
 * image and an optional health-tip block.
 */
package app.channel.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.core.kinetic.ui.CustomFitViewTextView;

import java.io.IOException;
import java.io.InputStream;

import base.support.ad.view.utils.AdViewUtils;
import app.channel.sdk.core.R;

public class SplashConfig {
    // ============配置================
    public static SplashConfig instance;
    /**
     * Only getString2 reads this map; a key that is missing or mapped to null yields the caller's
     * default.
     */
    public ArrayMap<String, String> extras = new ArrayMap<>();
    public boolean splashEnabled = false;
    public boolean showSplash = true;
    public boolean enabled = true;
    public boolean skipCustomView = false;// 为 true 时不创建开屏视图
    public boolean debug = false;
    public boolean autoClose = true;
    public boolean landscape = false;
    public boolean fullScreen = true;
    public boolean showHealthTip = false; // 是否展示健康提醒
    public boolean showTips = true;//是否显示底部文字提示
    public boolean forceReload = false;
    public boolean useOnlineConfig = false;
    public int splashTimeout;
    public String backgroundImage; // assets 中定义
    public String languageCode = "";
    public String channelId = "";
    public String agreementUrl = "";
    /** Set once ConfigEvtevel.xml has been read (SdkFacade.attachBaseContext), so it is read once a process. */
    public boolean parsed = false;
    /**
     * Applied to all six health-tip text views after they are built, replacing the black they
     * start with; the default 0 is fully transparent in ARGB, so tip text is invisible unless this
     * is set.
     */
    public int textColor;
    public int displayMode;
    public boolean testMode = false;
    //健康提醒
    public String line1Left;
    /**
     * line1Left/line1Right and line2Left/line2Right are each joined with one ideographic space
     * into the two middle config rows of the health tip; message forms the last row.
     */
    public String line1Right;
    public String line2Left;
    public String line2Right;
    public String message;
    /**
     * Any value other than -1 is passed straight to setMargins as pixels, while the default case
     * converts 50dp; for example, 120 means 120px on every screen density.
     */
    public int bottomMargin;// -1 时使用默认底部边距

    /**
     * Creates the shared instance on the first call and returns that object afterwards; because
     * instance is public, assigning it replaces what later calls and createSplashView see.
     */
    public static SplashConfig getInstance() {
        if (instance == null) {
            instance = new SplashConfig();
        }
        return instance;
    }

    /**
     * Returns the extras value for key, or defVal when the key is absent or mapped to null; the
     * do-while(false) runs once and only gives the else branch a break target.
     */
    public final String getString2(String key, String defVal) {
        String retString = defVal;
        do {
            if (extras.containsKey(key) && null != extras.get(key)) {
                retString = extras.get(key);
            } else {
                break;
            }
        } while (false);

        return retString;
    }

    /**
     * Parses value as a decimal int and returns defValue for null or empty input; other
     * non-numeric text, such as "12a" or " 5", throws NumberFormatException.
     */
    public final int getInt(String value, int defValue) {
        if (!TextUtils.isEmpty(value)) {
            return Integer.parseInt(value);
        } else {
            return defValue;
        }
    }

    /**
     * Returns defValue only for null or empty input; otherwise Boolean.parseBoolean gives true
     * just for "true" in any letter case, so "1" or "yes" yield false rather than the default.
     */
    public final boolean getBoolean(String value, boolean defValue) {
        if (!TextUtils.isEmpty(value)) {
            return Boolean.parseBoolean(value);
        } else {
            return defValue;
        }
    }

    /**
     * Returns null when skipCustomView is set or no usable layout resource exists. Settings come
     * from getInstance(), not this, so calling it on another instance still uses the shared
     * object's fields.
     */
    public View createSplashView(Context context, boolean h5) {
        Log.i("qqqqqq"," createSplashView  " );
        View ret = null;
        // The h5 view is an empty full-size black ImageView; no image, layout lookup or health tip
        // is applied in this branch.
        if (h5) {
            ImageView h5View = new ImageView(context);
            ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            h5View.setScaleType(ImageView.ScaleType.FIT_XY);
            h5View.setLayoutParams(imageParams);
            h5View.setBackgroundColor(Color.BLACK);
            ret = h5View;
        } else {
            if (!getInstance().skipCustomView) {
                // The unity.splash-mode meta-data picks the background scale: "2" gives
                // CENTER_CROP, "1" FIT_CENTER, and any other value keeps FIT_XY.
                String mode = AdViewUtils.getMetaData(context, "unity.splash-mode");
                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
                if (mode.equals("2")) {
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                } else if (mode.equals("1")) {
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                }
                // Layouts are found by name at run time, and getIdentifier returns 0 when the name
                // is absent. A custom_splash_layout is inflated as is and wins over the bundled
                // one; no background image, scale type or health tip is applied to it.
                int resourceId = context.getResources().getIdentifier("custom_splash_layout", "layout", context.getPackageName());
                if (resourceId > 0) {
                    ret = View.inflate(context, resourceId, null);
                } else {
                    // The bundled evtevel_splash_layout must contain an ImageView with id
                    // evtevel_splash_bg and a LinearLayout with id evtevel_splash_tip, because
                    // both are looked up, cast and used without checks.
                    resourceId = context.getResources().getIdentifier("evtevel_splash_layout", "layout", context.getPackageName());
                    if (resourceId > 0) {
                        ret = View.inflate(context, resourceId, null);
                        //背景图片
                        InputStream bitmapStream = null;
                        final ImageView evtevelSplashBg = (ImageView) ret.findViewById(R.id.evtevel_splash_bg);
                        evtevelSplashBg.setScaleType(scaleType);
                        // Only FIT_XY replaces the layout params with match-parent FrameLayout
                        // params, stretching the image over its parent; the other modes keep the
                        // sizes from the layout file.
                        if (scaleType == ImageView.ScaleType.FIT_XY) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                            evtevelSplashBg.setLayoutParams(params);
                        }
                        // An assets image takes precedence over the bg_splash_evtevel drawable. If
                        // opening it throws IOException, the layout's own background stays.
                        if (!TextUtils.isEmpty(getInstance().backgroundImage)) {
                            try {
                                // backgroundImage is a path inside assets, and the stream is
                                // closed right after decoding. If the bytes are not a decodable
                                // image, decodeStream returns null and the ImageView is left
                                // without an image.
                                bitmapStream = context.getAssets().open(getInstance().backgroundImage);
                                Bitmap bitmap = BitmapFactory.decodeStream(bitmapStream);
                                bitmapStream.close();
                                evtevelSplashBg.setImageBitmap(bitmap);
                            } catch (IOException ioex) {
                                ioex.printStackTrace();
                            }
                        } else {
                            // Without a backgroundImage, a drawable named bg_splash_evtevel is
                            // used if the app has one; otherwise the ImageView keeps what the
                            // layout file gives it.
                            resourceId = context.getResources().getIdentifier("bg_splash_evtevel", "drawable", context.getPackageName());
                            if (resourceId > 0) {
                                evtevelSplashBg.setImageResource(resourceId);
                            }
                        }
                        //健康提醒
                        final LinearLayout evtevelSplashTip = (LinearLayout) ret.findViewById(R.id.evtevel_splash_tip);
                        // Converted from dp for the current density: 6dp becomes the tip block's
                        // left and right margins, and 50dp its bottom margin when bottomMargin is
                        // -1.
                        int margin = AdViewUtils.dip2px(context, 6);
                        int bottomPadding = AdViewUtils.dip2px(context, 50);
                        // With showHealthTip false, the tip LinearLayout is left exactly as the
                        // layout file defines it.
                        if (getInstance().showHealthTip) {
                            if (getInstance().bottomMargin != -1) {
                                // The cast requires evtevel_splash_tip's parent to be a
                                // FrameLayout; any other parent throws ClassCastException.
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) evtevelSplashTip.getLayoutParams();
                                params.setMargins(margin, 0, margin, getInstance().bottomMargin);
                                evtevelSplashTip.setLayoutParams(params);
                            } else {
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) evtevelSplashTip.getLayoutParams();
                                params.setMargins(margin, 0, margin, bottomPadding);
                                evtevelSplashTip.setLayoutParams(params);
                            }
                            // The title is a plain TextView, bold, 16sp and single line, with its
                            // text from evtevel_health_title; the five rows below are
                            // CustomFitViewTextView instances.
                            TextView tipTitle = new TextView(context);
                            tipTitle.setMaxLines(1);
                            tipTitle.setGravity(Gravity.CENTER);
                            tipTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            tipTitle.setTextColor(context.getResources().getColor(android.R.color.black));
                            String titleStr = context.getResources().getString(R.string.evtevel_health_title);
                            tipTitle.setText(titleStr);
                            tipTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                            // All five CustomFitViewTextView rows get identical settings: one
                            // line, centred, with setmMaxTextSize 16dp, setmMinTextSize 8dp and
                            // setmMargin 6dp, each converted to pixels.
                            CustomFitViewTextView healthMsg = new CustomFitViewTextView(context);
                            healthMsg.setMaxLines(1);
                            healthMsg.setGravity(Gravity.CENTER);
                            healthMsg.setTextColor(context.getResources().getColor(android.R.color.black));
                            healthMsg.setmMaxTextSize(AdViewUtils.dip2px(context, 16));
                            healthMsg.setmMinTextSize(AdViewUtils.dip2px(context, 8));
                            healthMsg.setmMargin(AdViewUtils.dip2px(context, 6));
                            CustomFitViewTextView healthMsg1 = new CustomFitViewTextView(context);
                            healthMsg1.setMaxLines(1);
                            healthMsg1.setGravity(Gravity.CENTER);
                            healthMsg1.setTextColor(context.getResources().getColor(android.R.color.black));
                            healthMsg1.setmMaxTextSize(AdViewUtils.dip2px(context, 16));
                            healthMsg1.setmMinTextSize(AdViewUtils.dip2px(context, 8));
                            healthMsg1.setmMargin(AdViewUtils.dip2px(context, 6));
                            CustomFitViewTextView limitLeft = new CustomFitViewTextView(context);
                            limitLeft.setMaxLines(1);
                            limitLeft.setGravity(Gravity.CENTER);
                            limitLeft.setTextColor(context.getResources().getColor(android.R.color.black));
                            limitLeft.setmMaxTextSize(AdViewUtils.dip2px(context, 16));
                            limitLeft.setmMinTextSize(AdViewUtils.dip2px(context, 8));
                            limitLeft.setmMargin(AdViewUtils.dip2px(context, 6));
                            CustomFitViewTextView restTips = new CustomFitViewTextView(context);
                            restTips.setMaxLines(1);
                            restTips.setGravity(Gravity.CENTER);
                            restTips.setTextColor(context.getResources().getColor(android.R.color.black));
                            restTips.setmMaxTextSize(AdViewUtils.dip2px(context, 16));
                            restTips.setmMinTextSize(AdViewUtils.dip2px(context, 8));
                            restTips.setmMargin(AdViewUtils.dip2px(context, 6));
                            CustomFitViewTextView tips = new CustomFitViewTextView(context);
                            tips.setMaxLines(1);
                            tips.setGravity(Gravity.CENTER);
                            tips.setTextColor(context.getResources().getColor(android.R.color.black));
                            tips.setmMaxTextSize(AdViewUtils.dip2px(context, 16));
                            tips.setmMinTextSize(AdViewUtils.dip2px(context, 8));
                            tips.setmMargin(AdViewUtils.dip2px(context, 6));
                            //使用空白进行位置调整
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Clearing first drops any children the layout file declares, so the
                            // rows always appear in this order: title, the two fixed messages, the
                            // two config rows, then message.
                            evtevelSplashTip.removeAllViews();
                            evtevelSplashTip.addView(tipTitle, params);
                            evtevelSplashTip.addView(healthMsg, params);
                            evtevelSplashTip.addView(healthMsg1, params);
                            evtevelSplashTip.addView(limitLeft, params);
                            evtevelSplashTip.addView(restTips, params);
                            evtevelSplashTip.addView(tips, params);
                            // The evtevel_health_msg1 string does double duty: it fills the first
                            // message row, and its character count is the width that every padded
                            // row is centred against.
                            String line1Content1 = context.getResources().getString(R.string.evtevel_health_msg1);
                            healthMsg.setText(line1Content1);
                            healthMsg1.setText(R.string.evtevel_health_msg2);
                            String line1Content = getInstance().line1Left + "\u3000" + getInstance().line1Right;
                            // Estimated display width: ASCII letters and digits (and anything else
                            // Character.isDigit accepts) count half a unit; every other character,
                            // including the ideographic-space separator, counts one.
                            float len = 0;
                            if (!TextUtils.isEmpty(line1Content)){
                                for (int i = line1Content.length() - 1; i >= 0; i --){
                                    char letter = line1Content.charAt(i);
                                    if (Character.isDigit(letter)
                                            || (letter >= 'A' && letter <= 'Z')
                                            || (letter >= 'a' && letter <= 'z')){
                                        len += 0.5;
                                    } else {
                                        len ++;
                                    }
                                }
                            }
                            // Centres the line against the length of the evtevel_health_msg1 text
                            // by padding both sides with ideographic spaces. For example, 4 ASCII
                            // chars plus 6 others give len = 8. Against a 20-char reference,
                            // totalBlank is 12, so 7 spaces are added on each side.
                            if (line1Content1.length() > len) {
                                int totalBlank = (int) (line1Content1.length() - len);
                                int blankPerSide = (int) (1 + totalBlank / 2.0f);
                                if (blankPerSide > 0) {
                                    StringBuffer buffer = new StringBuffer();
                                    for (int i = 0; i < blankPerSide; i++) {
                                        buffer.append("\u3000");
                                    }
                                    line1Content = buffer.toString() + line1Content + buffer.toString();
                                }
                            }
                            limitLeft.setText(line1Content);
                            // The second row uses the same width and padding rules. For example,
                            // "12" and "ab" give len 0.5 × 4 + 1 = 3; against a 10-char reference,
                            // totalBlank is 7 and blankPerSide is (int) (1 + 3.5) = 4.
                            line1Content = getInstance().line2Left + "\u3000" + getInstance().line2Right;
                            len = 0;
                            if (!TextUtils.isEmpty(line1Content)){
                                for (int i = line1Content.length() - 1; i >= 0; i --){
                                    char letter = line1Content.charAt(i);
                                    if (Character.isDigit(letter)
                                            || (letter >= 'A' && letter <= 'Z')
                                            || (letter >= 'a' && letter <= 'z')){
                                        len += 0.5;
                                    } else {
                                        len ++;
                                    }
                                }
                            }
                            if (line1Content1.length() > len) {
                                int totalBlank = (int) (line1Content1.length() - len);
                                int blankPerSide = (int) (1 + totalBlank / 2.0f);
                                if (blankPerSide > 0) {
                                    StringBuffer buffer = new StringBuffer();
                                    for (int i = 0; i < blankPerSide; i++) {
                                        buffer.append("\u3000");
                                    }
                                    line1Content = buffer.toString() + line1Content + buffer.toString();
                                }
                            }
                            restTips.setText(line1Content);
                            // The last row measures message on its own, with no separator; an
                            // empty message gives len 0 and so gets the full padding.
                            String message = getInstance().message;
                            len = 0;
                            if (!TextUtils.isEmpty(message)){
                                for (int i = message.length() - 1; i >= 0; i --){
                                    char letter = message.charAt(i);
                                    if (Character.isDigit(letter)
                                            || (letter >= 'A' && letter <= 'Z')
                                            || (letter >= 'a' && letter <= 'z')){
                                        len += 0.5;
                                    } else {
                                        len ++;
                                    }
                                }
                            }
                            // Whenever the reference is longer, at least one space goes on each
                            // side, even for a gap under one unit: reference 10 against len 9.5
                            // gives totalBlank (int) 0.5 = 0 and blankPerSide 1. Otherwise message
                            // is shown unpadded.
                            if (line1Content1.length() > len) {
                                int totalBlank = (int) (line1Content1.length() - len);
                                int blankPerSide = (int) (1 + totalBlank / 2.0f);
                                if (blankPerSide > 0){
                                    Log.e("CogfigEvtevel", "len:" + blankPerSide);
                                    StringBuffer buffer = new StringBuffer();
                                    for (int i = 0; i < blankPerSide; i ++){
                                        buffer.append("\u3000");
                                    }
                                    tips.setText(buffer.toString() + message + buffer.toString());
                                }else{
                                    tips.setText(message);
                                }
                            }else{
                                tips.setText(message);
                            }

                            // These calls override the black set at creation, so every row ends up
                            // in textColor.
                            tipTitle.setTextColor(getInstance().textColor);
                            healthMsg.setTextColor(getInstance().textColor);
                            healthMsg1.setTextColor(getInstance().textColor);
                            limitLeft.setTextColor(getInstance().textColor);
                            restTips.setTextColor(getInstance().textColor);
                            tips.setTextColor(getInstance().textColor);
                            // Visibility depends on the first message row having text and on
                            // showTips; only the title and the two fixed message rows follow it,
                            // while the other three rows stay visible either way.
                            int visibility = View.GONE;
                            if (healthMsg.getText().length() > 0 && getInstance().showTips) {
                                visibility = View.VISIBLE;
                            }
                            tipTitle.setVisibility(visibility);
                            healthMsg.setVisibility(visibility);
                            healthMsg1.setVisibility(visibility);
                        }
                    }


                }

            }

        }
        // Every view this method returns gets the listener, the h5 image view included; a null
        // result gets none.
        if (null != ret) {
            ret.setOnTouchListener(new SplashTouchListener());
        }
        return ret;
    }

}
