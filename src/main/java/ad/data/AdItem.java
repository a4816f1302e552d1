package ad.data;

import android.text.TextUtils;
import android.util.Log;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.core.kinetic.jni.ADNative;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import sdk.ad.core.data.AdLoadError;
import sdk.ad.core.data.SocialAgent;

/**
 * One ad of a position as the native core hands it out: its params (id, sessionId, positionName, strategy,
 * name of the adapter, type, code, ...), the extras of the open and its status. Each event the adapters
 * report goes once to the native core (nativeSetSourceItemStatus) and to ADManager; the other spellings
 * the adapters use are the same events.
 */
public class AdItem implements java.io.Serializable {
    public static final class AdStatus {
        public static final int NONE = 0;
        public static final int LOADING = 1;
        public static final int LOADDATA = 2;
        public static final int LOADSUCC = 3;
        public static final int LOADFAIL = 4;
        public static final int SHOW = 5;
        public static final int CLICKED = 6;
        public static final int OPENFAIL = 7;
        public static final int CLOSE = 8;
        public static final int REWARD = 9;
    }

    public final HashMap<String, String> params;
    public final HashMap<String, String> valueMap;
    public HashMap<String, String> extras = new HashMap<>();
    public int status = AdStatus.NONE;
    /** The status under the name the ByteDance listeners read. */
    public int state = AdStatus.NONE;
    public int loadStatus = AdStatus.NONE;
    public boolean discarded = false;
    public int pauseTime = 0;
    /** Set once a cached ad may no longer be opened; the ad cache drops it then. */
    public boolean expired = false;
    public int renderCount = 0;
    /** The kind of reward open (5, 6: a video whose repeat is refused); 0 for the native core's loads. */
    public int type = 0;
    public transient NativeData nativeData;
    private boolean shown;
    private boolean rewarded;

    public AdItem() {
        this(new HashMap<>());
    }

    public AdItem(HashMap<String, String> params) {
        this.params = params == null ? new HashMap<>() : params;
        this.valueMap = this.params;
    }

    /** Reads a JSON object of params; false when it is not one. */
    public boolean parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(json);
            JSONArray names = object.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    params.put(names.getString(i), object.getString(names.getString(i)));
                }
            }
            return params.containsKey("id");
        } catch (JSONException e) {
            return false;
        }
    }

    public static HashMap<String, String> parseParams(String json) {
        AdItem item = new AdItem();
        item.parse(json);
        return item.params;
    }

    // ---- params ----

    public String getParam(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    public String getValue(String key) {
        return getParam(key);
    }

    public String getString(String key) {
        return getParam(key);
    }

    public String getExtra(String key) {
        String value = extras == null ? null : extras.get(key);
        return value != null ? value : params.get(key);
    }

    public int getIntParam(String key) {
        try {
            return Integer.parseInt(getParam(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getInt(String key) {
        String extra = extras == null ? null : extras.get(key);
        if (extra != null) {
            try {
                return Integer.parseInt(extra.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return getIntParam(key);
    }

    public int getId() {
        return getIntParam("id");
    }

    public int getAdId() {
        return getId();
    }

    public int getPosId() {
        return getId();
    }

    public String getKey() {
        return getParam("id");
    }

    public int getSessionId() {
        return getIntParam("sessionId");
    }

    /** The adapter's name (gdt, Headline, kuaishou, Qpay). */
    public String getName() {
        return getParam("name");
    }

    public String getPlatform() {
        return getName();
    }

    public String getType() {
        return getParam("type");
    }

    public String getAdType() {
        return getType();
    }

    public String getChannel() {
        return getParam("channel");
    }

    public int getStyle() {
        return getIntParam("style");
    }

    public int getSubType() {
        return getIntParam("subType");
    }

    /** How the ad opens (msg, plaque, banner, splash); by default as its type. */
    public String getOpenType() {
        String openType = getExtra("openType");
        return TextUtils.isEmpty(openType) ? getType() : openType;
    }

    public String getCode() {
        return getParam("code");
    }

    public String getCodeId() {
        return getCode();
    }

    public String getPlacementId() {
        return getCode();
    }

    public String getSid() {
        return getParam("sid");
    }

    public String getPositionName() {
        return getParam("positionName");
    }

    public void setPosition(String positionName) {
        params.put("positionName", positionName);
    }

    public String getStrategy() {
        return getParam("strategy");
    }

    /** The strategy the load was started under, which its load tracker is kept by. */
    public String getSource() {
        return getStrategy();
    }

    public int getEcpm() {
        return getIntParam("ecpm");
    }

    /** Its source's priority in the strategy (the param "priority"); a cached ad of higher priority is opened first. */
    public int getPriority() {
        return getIntParam("priority");
    }


    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }

    public boolean isVideo() {
        String type = getType();
        return "video".equals(type) || "natVideo".equals(type) || "plaqueVideo".equals(type);
    }

    public boolean isSameAd(AdItem other) {
        return other != null && other.getId() == getId();
    }

    /** The network's native ad arrived: the ad is loaded and its data goes to ADManager's listeners. */
    public void setNativeData(NativeData data) {
        this.nativeData = data;
        setLoaded();
        ADManager.getInstance().onNativeLoaded(this);
    }

    // ---- events ----

    public void setStatus(int status) {
        this.status = state = status;
        ADNative.nativeSetSourceItemStatus(getId(), status);
        ADManager.getInstance().changeStatus(this);
    }

    public void updateState(int status) {
        this.status = state = status;
    }

    public void setLoaded() {
        if (status < AdStatus.LOADSUCC || status == AdStatus.LOADFAIL) {
            setStatus(AdStatus.LOADSUCC);
        }
    }

    /** A failure before the ad loaded ends its load; after, its open. */
    public void fail(String code, String message) {
        AdLoadError error = new AdLoadError(code, message, getName(), getCode());
        Log.i("ADDefine", getPositionName() + " " + getType() + " failed: " + error);
        if (status < AdStatus.LOADSUCC) {
            ADManager.getInstance().onLoadFail(this, error);
            setStatus(AdStatus.LOADFAIL);
        } else if (status != AdStatus.CLOSE && status != AdStatus.OPENFAIL && status != AdStatus.LOADFAIL) {
            ADManager.getInstance().openFail(this, error);
            setStatus(AdStatus.OPENFAIL);
        }
    }

    public void setLoadFailed(String code, String message) {
        fail(code, message);
    }

    public void show() {
        if (shown) {
            return;
        }
        shown = true;
        ADManager.getInstance().openSuccess(this);
        ADManager.getInstance().onShow(this);
        setStatus(AdStatus.SHOW);
    }

    public void click() {
        ADManager.getInstance().onClicked(this);
    }

    public void reward() {
        if (rewarded) {
            return;
        }
        rewarded = true;
        ADManager.getInstance().onADReward(this);
        SocialAgent.OpenTracker tracker = SocialAgent.getInstance().findOpenTracker(this);
        if (tracker != null) {
            tracker.onReward(this);
        }
    }

    public void close() {
        if (status == AdStatus.CLOSE) {
            return;
        }
        setStatus(AdStatus.CLOSE);
        AppContext.getInstance().openingAds.remove(getKey());
    }

    public void dismiss() {
        AppContext.getInstance().closeItem(this);
    }

    // ---- the same events under the adapters' other names ----

    public void onLoadSuccess() {
        setLoaded();
    }

    public void onLoaded() {
        setLoaded();
    }

    public void notifyLoaded() {
        setLoaded();
    }

    public void markLoaded() {
        setLoaded();
    }

    public void notifyReady() {
        setLoaded();
    }

    public void onSuccess() {
        setLoaded();
    }

    public void reportVideoCached() {
        setLoaded();
    }

    public void onDataLoadSuccess() {
        setLoaded();
    }


    public void reportFailure(String code, String message) {
        fail(code, message);
    }

    public void reportError(String code, String message) {
        fail(code, message);
    }

    public void openFail(String code, String message) {
        fail(code, message);
    }

    public void onFail(String code, String message) {
        fail(code, message);
    }

    public void onError(String code, String message) {
        fail(code, message);
    }

    /** The adapter starts showing the ad (its image is still on the way). */
    public void markOpening() {
        onRegisterStart();
    }

    /** The native ad's view is in place and about to show. */
    public void onPrepare() {
        prepare();
    }

    public void onShowFailed(String code, String message) {
        openFail(code, message);
    }

    public void onOpenFailed(String code, String message) {
        fail(code, message);
    }

    public void notifyError(String code, String message) {
        fail(code, message);
    }

    public void onLoadFail(String code, String message) {
        fail(code, message);
    }

    public void onLoadFailed(String code, String message) {
        fail(code, message);
    }

    public void reportLoadFail(String code, String message) {
        fail(code, message);
    }

    public void reportOpenError(String code, String message) {
        fail(code, message);
    }

    public void onLoadError(String code, String message) {
        fail(code, message);
    }

    public void reportPlayFail(String code, String message) {
        fail(code, message);
    }

    public void rewardFail(String code, String message) {
        fail(code, message);
    }

    public void onNoAd(String code, String message) {
        fail(code, message);
    }

    public void onDataLoadFail(String code, String message) {
        fail(code, message);
    }


    public void onShow() {
        show();
    }

    public void reportExposure() {
        show();
    }

    public void onExpose() {
        show();
    }

    public void onPresent() {
        show();
    }

    public void markShown() {
        show();
    }

    public void notifyShow() {
        show();
    }

    public void reportImpression() {
        show();
    }

    public void onShown() {
        show();
    }

    public void markExposed() {
        show();
    }

    public void onAdShow() {
        show();
    }

    public void openSuccess() {
        show();
    }

    public void onOpenSuccess() {
        show();
    }


    public void onClick() {
        click();
    }

    public void reportClick() {
        click();
    }

    public void notifyClick() {
        click();
    }

    public void onClicked() {
        click();
    }


    public void setClosed() {
        close();
    }

    public void notifyClosed() {
        close();
    }

    public void onClosed() {
        close();
    }

    public void onClose() {
        close();
    }

    public void reportClose() {
        close();
    }

    public void reportDismiss() {
        close();
    }

    public void onDismiss() {
        close();
    }

    public void finish() {
        close();
    }

    public void onFinished() {
        close();
    }


    public void rewardSuccess() {
        reward();
    }

    public void onReward() {
        reward();
    }

    public void reportReward() {
        reward();
    }

    public void onRewarded() {
        reward();
    }

    /** A video closed before its end: no reward, nothing else to report. */
    public void onRewardFailed(String code, String message) {
        Log.i("ADDefine", getPositionName() + " no reward: " + message);
    }

    /** The ad's status is handed to ADManager's listeners again. */
    public void notifyStatusChanged() {
        ADManager.getInstance().changeStatus(this);
    }

    /** A video ad started playing: it shows. */
    public void onPlayStart() {
        show();
    }

    /** The ad is done with: it closes (once) and lets go of the network's data. */
    public void release() {
        close();
        nativeData = null;
    }

    public void destroy() {
        release();
    }

    public void dispose() {
        release();
    }

    /** Steps of a native ad's registering and playing that change nothing here. */
    public void onRegisterStart() {
    }

    public void prepare() {
    }

    public void onBind() {
    }

    public void onRegisterViews() {
    }

    public void onVideoFinished() {
    }

    public void markLoading() {
        updateState(AdStatus.LOADING);
    }

    /** The statistics reports of the networks' own paths; they only log here. */
    public static void report(String sdk, int status, String codeId) {
        Log.i("ADDefine", "report " + sdk + " status " + status + " code " + codeId);
    }

    public static void notifyStatus(String sdk, int status, String codeId) {
        report(sdk, status, codeId);
    }

    public static void reportStatus(String sdk, int status, String codeId) {
        report(sdk, status, codeId);
    }
}
