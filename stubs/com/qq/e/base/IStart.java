/* Stand-in for the Tencent GDT ad SDK (not served by the registry): marker interface of the SDK's start activities. */
package com.qq.e.base;

public interface IStart {
}
