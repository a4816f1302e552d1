package com.app.core.sdk.ad.render;

import android.content.Context;
import android.widget.FrameLayout;

import com.app.core.sdk.ad.data.NativeViewData;

/**
 * Lays a native ad's view data out in the layout that the render hands it, and registers its clickable
 * views through the data's register.
 */
public interface NativeRenderer {
    void render(Context context, FrameLayout layout, NativeViewData data);
}
