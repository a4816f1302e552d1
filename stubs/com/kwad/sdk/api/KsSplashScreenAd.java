/* Stand-in for the Kuaishou ad SDK (not served by the registry): one loaded splash ad. The stand-in
 * SDK never loads one. */
package com.kwad.sdk.api;

public interface KsSplashScreenAd {
}
