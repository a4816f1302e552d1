package ad.data;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.ad.core.data.SocialAgent;

/**
 * The ad core's state: the application and current activity, the adapters made from the adapter files,
 * and the ads being loaded and opened by key. The native core's load, open and close requests run
 * against it.
 */
public class AppContext {
    private static final AppContext instance = new AppContext();

    public static final List<String> adapterNames = new ArrayList<>();

    public Application application;
    /** The application as the adapters' context: the one the ad core was last started with. */
    public Application context;
    public Activity currentActivity;
    /** The activity on screen when the latest load or open began. */
    public Activity lastActivity;
    public final List<BaseAdapter> adapters = new ArrayList<>();
    public final Map<String, AdItem> loadingAds = new HashMap<>();
    public final Map<String, AdItem> openingAds = new HashMap<>();
    /** The native plaque on screen, which its close handler forgets. */
    public ad.nativead.callback.NativePlaqueView2 plaqueView;

    /** Dismisses a native plaque for the ad core: the plaque on screen is forgotten. */
    public class PlaqueCloseHandler implements ad.nativead.callback.NativePlaqueView2.DismissListener {
        public final AppContext outer = AppContext.this;
    }

    public static AppContext getInstance() {
        if (instance.application != null && instance.context != instance.application) {
            instance.context = instance.application;
        }
        return instance;
    }

    public Context getContext() {
        return context != null ? context : application;
    }

    public Activity getCurrentActivity() {
        if (currentActivity == null || currentActivity.isFinishing()) {
            Activity resumed = ADManager.getInstance().getActivity();
            if (resumed != null) {
                currentActivity = resumed;
            }
        }
        return currentActivity;
    }

    public Activity getActivity() {
        return getCurrentActivity();
    }

    public BaseAdapter getAdapter(String name) {
        for (BaseAdapter adapter : adapters) {
            if (adapter != null && TextUtils.equals(adapter.getName(), name)) {
                return adapter;
            }
        }
        return null;
    }

    public HashMap<String, String> parseParams(String json) {
        return AdItem.parseParams(json);
    }

    public synchronized AdItem findAdItemByKey(String key) {
        if (key == null) {
            return null;
        }
        AdItem item = loadingAds.get(key);
        return item != null ? item : openingAds.get(key);
    }

    public AdItem findAdItem(Map<String, String> params) {
        return params == null ? null : findAdItemByKey(params.get("id"));
    }

    public AdItem findAdItemById(int id) {
        return findAdItemByKey(String.valueOf(id));
    }

    /** The ad of a native cache string or key. */
    public AdItem findItem(String adCache) {
        AdItem item = findAdItemByKey(adCache);
        return item != null ? item : findAdItem(parseParams(adCache));
    }

    /**
     * Opens the loaded ad that the native core handed out in the container: the adapter that loaded it
     * shows it, or the open fails. The open tracker that the show left under the position goes to this
     * item, so each show of a position hears its own ad.
     */
    public void open(AdItem item, AdContainerView container) {
        AdItem loaded = findAdItemByKey(item.getKey());
        if (loaded != null && loaded != item) {
            loaded.params.putAll(item.params);
            if (item.extras != null) {
                loaded.extras.putAll(item.extras);
            }
            item = loaded;
        }
        SocialAgent.OpenTracker tracker = SocialAgent.getInstance().openTrackers.remove(item.getPositionName());
        if (tracker != null) {
            SocialAgent.getInstance().openTrackers.put(item.getKey(), tracker);
        }
        BaseAdapter adapter = getAdapter(item.getName());
        lastActivity = currentActivity;
        synchronized (this) {
            loadingAds.remove(item.getKey());
            openingAds.put(item.getKey(), item);
        }
        if (adapter == null) {
            item.fail("", "no adapter " + item.getName());
            return;
        }
        adapter.openAD(item, container);
    }

    public void closeItem(AdItem item) {
        BaseAdapter adapter = getAdapter(item.getName());
        if (adapter != null) {
            adapter.closeAD(item);
        }
        item.close();
    }

    public void removeView(View view, String adCache) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public NativeData getNativeData(AdItem item) {
        AdItem known = item == null ? null : findAdItemByKey(item.getKey());
        if (known != null && known.nativeData != null) {
            return known.nativeData;
        }
        BaseAdapter adapter = item == null ? null : getAdapter(item.getName());
        return adapter == null ? null : (NativeData) adapter.getNativeAd(item);
    }

    /** The current activity's content view, where splash and plaque ads are put. */
    public ViewGroup getContainer(String type) {
        Activity activity = getCurrentActivity();
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    public ViewGroup getLayout(String type) {
        return getContainer(type);
    }
}
