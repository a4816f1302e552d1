/* Stand-in for the Pangle/CSJ ad SDK (not served by the registry): one loaded splash ad. The stand-in
 * SDK never loads one. */
package com.bytedance.sdk.openadsdk;

public interface TTSplashAd {
}
