/* Stand-in for the Tencent GDT ad SDK (not served by the registry): result of a native video preload. */
package com.qq.e.ads.nativ;

public interface VideoPreloadListener {
    void onVideoCached();

    void onVideoCacheFailed(int errorNo, String msg);
}
