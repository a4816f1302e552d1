package app.core.sdk.ad.loader.container;

import android.view.ViewGroup;

/**
 * The view an ad is shown in.
 */
public final class AdContainer {

    public final ViewGroup layout;

    public AdContainer(ViewGroup layout) {
        this.layout = layout;
    }
}
