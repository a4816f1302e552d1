package com.app.core.sdk.ad.data;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A native ad as a renderer shows it: title, description, its picture or video view, the view type
 * (1 one image, 2 image group, 3 video, 4 other), its images, button text, icon and logo; register takes
 * the views that click through to the ad, onClose is called with the view that closed it.
 */
public final class NativeViewData {
    public final String title;
    public final String desc;
    public final View view;
    public final int type;
    public final List<String> imageList;
    public final String buttonText;
    public final String iconUrl;
    public final Bitmap logoBitmap;
    public Function1<List<View>, ?> register;
    public CloseListener onClose;

    public interface CloseListener {
        void onClose(View view);
    }

    public NativeViewData(String title, String desc, View view, int type, List<String> imageList, String buttonText,
            String iconUrl, Bitmap logoBitmap) {
        this.title = title;
        this.desc = desc;
        this.view = view;
        this.type = type;
        this.imageList = imageList;
        this.buttonText = buttonText;
        this.iconUrl = iconUrl;
        this.logoBitmap = logoBitmap;
    }

    @Override
    public String toString() {
        return "NativeViewData(title=" + title + ", desc=" + desc + ", type=" + type + ", buttonText=" + buttonText + ")";
    }
}
