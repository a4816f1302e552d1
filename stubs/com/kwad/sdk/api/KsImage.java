/* Stand-in for the Kuaishou ad SDK (not served by the registry): one image of a native ad. */
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();

    boolean isValid();
}
