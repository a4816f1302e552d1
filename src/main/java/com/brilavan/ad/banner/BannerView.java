/*
 * Empty frame container that only forwards the context to FrameLayout.
 */
package com.brilavan.ad.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }

}
