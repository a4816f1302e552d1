/* Stand-in for the Tencent GDT ad SDK (not served by the registry): the data bound to an express ad view. */
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
}
