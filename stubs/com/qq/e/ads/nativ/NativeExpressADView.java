/* Stand-in for the Tencent GDT ad SDK (not served by the registry): an express ad view, a plain
 * FrameLayout. The stand-in SDK never loads an express ad, so none is ever handed out. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private final AdData boundData;
    private NativeExpressMediaListener mediaListener;

    public NativeExpressADView(Context context, AdData boundData) {
        super(context);
        this.boundData = boundData;
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void preloadVideo() {
    }

    public void render() {
    }

    public void destroy() {
        mediaListener = null;
        removeAllViews();
    }
}
