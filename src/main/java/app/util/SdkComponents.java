package app.util;

import app.ads.core.base.interfaces.Logger;

/** The SDK's default components. */
public final class SdkComponents {
    public static final SdkComponents defaults = new SdkComponents();

    public final Logger logger = SdkLogger.getInstance();

    private SdkComponents() {
    }
}
