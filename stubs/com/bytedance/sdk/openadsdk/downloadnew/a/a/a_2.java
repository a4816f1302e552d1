/* Stand-in for a type of the Pangle/CSJ ad SDK's download layer (not served by the registry; its own
 * names are obfuscated, this is the name app.download.settings.WxAccount uses). The app only declares a
 * field of it. */
package com.bytedance.sdk.openadsdk.downloadnew.a.a;

public interface a_2 {
}
