package sdk.ad.core.data;

import java.util.HashMap;
import java.util.Map;

import ad.data.AdItem;

/**
 * The trackers that follow ads for the app's ad layer: a load tracker per strategy (the load queue's
 * handlers) and an open tracker per opened item (under its position until AppContext.open gives it the item).
 */
public final class SocialAgent {
    private static final SocialAgent instance = new SocialAgent();

    public final Map<String, LoadTracker> loadTrackers = new HashMap<>();
    public final Map<String, LoadTracker> handlers = loadTrackers;
    public final Map<String, OpenTracker> openTrackers = new HashMap<>();

    public static SocialAgent getInstance() {
        return instance;
    }

    public LoadTracker findLoadTracker(AdItem item) {
        return item == null ? null : loadTrackers.get(item.getSource());
    }

    public OpenTracker findOpenTracker(AdItem item) {
        return item == null ? null : openTrackers.get(item.getKey());
    }

    public interface LoadTracker {
        void onLoaded(AdItem item);

        void onLoadError(AdItem item, AdLoadError error);

        void onLoadEnd();

        default void onStatus(AdItem item) {
            onLoaded(item);
        }

        default void fail(AdItem item, AdLoadError error) {
            onLoadError(item, error);
        }

        default void finish() {
            onLoadEnd();
        }
    }

    public interface OpenTracker {
        void onShow(AdItem item);

        void onClicked(AdItem item);

        void onClose(AdItem item);

        void onReward(AdItem item);

        void onOpenError(AdItem item, AdLoadError error);

        /** An error of the open as a whole, not of one ad. */
        void onError(AdLoadError error);

        default void openSucceeded(AdItem item) {
        }

        default void openFailed(AdItem item, AdLoadError error) {
            onOpenError(item, error);
        }

        default void show(AdItem item) {
            onShow(item);
        }

        default void click(AdItem item) {
            onClicked(item);
        }

        default void close(AdItem item) {
            onClose(item);
        }
    }
}
