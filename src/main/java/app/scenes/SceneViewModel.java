/*
 * Keeps the current scenes entity for a scenes screen and turns it into ad checks, ad preloading
 * and analytics events. scenesEntity must be assigned before any other member that reads it is
 * used, because each such member ends in an exception while it is null. checkAndReportAd asks
 * AdManager whether an ad is ready and reports an if_ad event describing the result. recordScene
 * preloads the ad for the entity's before slot, and reportEvent sends named events with the
 * entity's param map.
 */
package app.scenes;

import java.util.Map;

import androidx.fragment.app.FragmentActivity;
import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import app.boot.EventDispatcher;
import base.support.ad.view.utils.AdViewUtils;
import app.core.ad.sdk.base.config.AdConfigProvider;
import app.channel.config.AdConfig;
import app.core.sdk.ad.loader.AdManager;
import app.logging.VLog;
import app.base.helper.ui.scenes.SceneInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class SceneViewModel extends ViewModel {

    public ScenesEntity scenesEntity;

    /**
     * As a Lazy, the map is taken from the entity on the first getParams call and kept afterward,
     * so assigning a new scenesEntity later does not change event params.
     */
    public final Lazy paramsLazy = LazyKt.lazy(new ParamsProvider());

    static {
        // Decodes an obfuscated string; the result is not kept
        byte[] bytes = new byte[]{29, 126, 27, 117, 16, 99, 53, 92, 57, 78, 3, 108, 8, 109, 1};
        for (int i = bytes.length - 1; i >= 1; i--) {
            bytes[i] ^= bytes[i - 1];
        }
        bytes[0] = (byte) ((byte) 78 ^ bytes[0]);
        new String(bytes, Charsets.UTF_8);
    }

    public final boolean hasContent() {
        ScenesEntity scenesEntity2 = this.scenesEntity;
        if (scenesEntity2 != null) {
            // True when the scenes entry has a non-empty ad name.
            return scenesEntity2.scenes.adName.length() > 0;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scenesEntity");
        throw null;
    }

    public final boolean checkAndReportAd(FragmentActivity activity, String adPosition) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adPosition, "adPosition");
        boolean hasAd = AdManager.Companion.getInstance().hasCache(adPosition);
        ScenesEntity scenesEntity2 = this.scenesEntity;
        // adType stays unknown when the position has no config or the config has no type.
        String adType = "unknown";
        if (scenesEntity2 != null) {
            String from = (String) scenesEntity2.param.get("from");
            if (from == null) {
                from = "unknown";
            }
            AdConfig.AdPosition adConfig = AdConfigProvider.getInstance().getAdConfig(adPosition);
            if (adConfig != null) {
                String configAdType = adConfig.type;
                if (configAdType != null) {
                    adType = configAdType;
                }
            }
            String adStatus = hasAd ? "yes" : "no";
            Lifecycle lifecycle = activity.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "activity.lifecycle");
            // Only exactly RESUMED counts as showing; a STARTED or paused activity reports 0.
            String isShow = lifecycle.getCurrentState() == Lifecycle.State.RESUMED ? "1" : "0";
            Intrinsics.checkNotNullParameter(from, "from");
            Intrinsics.checkNotNullParameter(adStatus, "ad_status");
            Intrinsics.checkNotNullParameter(adPosition, "ad_post");
            Intrinsics.checkNotNullParameter(adType, "ad_type");
            Intrinsics.checkNotNullParameter(isShow, "isShow");
            // Example: param lacks from, the position has no config, an ad is ready and the
            // activity is paused. This gives from=unknown, ad_status=yes, ad_type=unknown and
            // isShow=0.
            ArrayMap<String, String> eventParams = new ArrayMap<>();
            eventParams.put("from", from);
            eventParams.put("ad_status", adStatus);
            eventParams.put("ad_post", adPosition);
            eventParams.put("ad_type", adType);
            eventParams.put("isShow", isShow);
            EventDispatcher.instance.report("if_ad", eventParams);
            eventParams.clear();
            // The return value is AdManager's answer alone; reporting does not change it.
            return hasAd;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scenesEntity");
        throw null;
    }

    public final void recordScene() {
        ScenesEntity scenesEntity2 = this.scenesEntity;
        if (scenesEntity2 != null) {
            // The before entry's ad name is converted to a position key before preloading.
            String adPosition = AdViewUtils.toAdPosition(scenesEntity2.before.adName);
            AdManager.Companion.getInstance().preload(adPosition);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scenesEntity");
            throw null;
        }
    }

    public final Map<String, String> getParams() {
        return (Map) this.paramsLazy.getValue();
    }

    public final VLog.ScopedLogger getLogger() {
        // Decodes the obfuscated scope tag
        byte[] bytes = {67, 55, 78, 34, 71, 125, 14, 109, 8, 102, 3, 112};
        for (int i = bytes.length - 1; i >= 1; i--) {
            bytes[i] ^= bytes[i - 1];
        }
        bytes[0] = (byte) ((byte) 48 ^ bytes[0]);
        // A new scoped logger is built on every call, with its tag rebuilt from the byte array
        // each time.
        VLog.ScopedLogger logger = VLog.scoped(new String(bytes, Charsets.UTF_8));
        Intrinsics.checkNotNullExpressionValue(logger, "VLog.scoped(StringHexConfig.style_scenes)");
        return logger;
    }

    public final void reportEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Goes through getParams, so the first event fixes the parameter map for the rest of this
        // model's life.
        EventDispatcher.dispatch(event, getParams());
    }

    public final ScenesEntity getScenesEntity() {
        ScenesEntity scenesEntity2 = this.scenesEntity;
        if (scenesEntity2 != null) {
            return scenesEntity2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scenesEntity");
        throw null;
    }

    /** The step now showing (its event name). */
    public String scene = "";

    /** Forgets the last step's scene before the next step sets its own. */
    public final void clear() {
        scene = "";
    }

    /** A step can show its page once the pop-up holds its entity. */
    public final boolean isReady() {
        return scenesEntity != null;
    }

    public final void setScene(String scene) {
        this.scene = scene;
    }

    /** The before-ad dialog opens only for a position whose ad is ready (reported as if_ad). */
    public final boolean isSupportedScene(FragmentActivity activity, String adPosition) {
        return checkAndReportAd(activity, adPosition);
    }

    /** What the summary page shows: the entity's params, whether back is offered, its summary. */
    public static final class State {
        public final Map<String, String> params;
        public final boolean backEnabled;
        public final SceneInfo info;

        public State(Map<String, String> params, boolean backEnabled, SceneInfo info) {
            this.params = params;
            this.backEnabled = backEnabled;
            this.info = info;
        }
    }

    /** The summary state of the current entity; its close flag offers back. */
    public final State getState() {
        ScenesEntity entity = getScenesEntity();
        return new State(entity.param, entity.showClose, SceneInfo.of(entity.summary));
    }

    // Supplies the lazily read event parameters of the current scenes entity
    private final class ParamsProvider extends Lambda implements Function0 {

        ParamsProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Reading through getScenesEntity means a read before assignment throws instead of
            // caching null.
            return getScenesEntity().param;
        }
    }
}
