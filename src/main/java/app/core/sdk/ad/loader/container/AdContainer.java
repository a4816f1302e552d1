package app.core.sdk.ad.loader.container;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

/**
 * The view an ad is shown in.
 */
public final class AdContainer {

    public final ViewGroup layout;

    public AdContainer(ViewGroup layout) {
        this.layout = layout;
    }

    public ViewGroup getParent() {
        return layout;
    }

    /**
     * The activity the container's view lives in, or null.
     */
    public Activity getActivity() {
        Context context = layout == null ? null : layout.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
