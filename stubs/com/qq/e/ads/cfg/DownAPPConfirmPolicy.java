/* Stand-in for the Tencent GDT ad SDK (not served by the registry): whether an app download asks first. */
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
