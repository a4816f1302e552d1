/* Stand-in for the Tencent GDT ad SDK (not served by the registry): where a landing page opens. */
package com.qq.e.ads.cfg;

public enum BrowserType {
    Inner
}
