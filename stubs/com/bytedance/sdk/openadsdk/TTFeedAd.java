/* Stand-in for the Pangle/CSJ ad SDK (not served by the registry): a native ad from a feed request. */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
