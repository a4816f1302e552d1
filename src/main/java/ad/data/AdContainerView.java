package ad.data;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Where an adapter puts an opened ad: the activity it shows in and the view it adds. By default the view
 * goes over the activity's content, and a click on a view that closes it takes it away.
 */
public interface AdContainerView {
    Activity getActivity();

    default void addAdView(View view, String tag) {
        Activity activity = getActivity();
        if (view == null || activity == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    default void addADView(View view, String tag) {
        addAdView(view, tag);
    }

    default void addView(View view, String tag) {
        addAdView(view, tag);
    }

    default void addToContainer(View view, String tag) {
        addAdView(view, tag);
    }

    default void onViewClick(View view, String tag) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
