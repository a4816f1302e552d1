/*
 * Builds one process-wide map from scene id to card and starts a card by its id. The registry
 * itself comes from a Kotlin Lazy fed by RegistryFactory, so the first getInstance call creates
 * it. Its constructor then registers each card in a fixed list. Every register call forces a
 * second Lazy, which creates a LinkedHashMap keyed by each card's info id. runScene looks a card
 * up in that map and hands the Android context to the card's onActivate.
 */
package app.scene.registry;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import app.scene.registry.cards.AdConfigStore;
import app.cleanup.home.cards.ApkCleanCard;
import app.scene.registry.cards.AdSdkConfig;
import app.cleanup.home.cards.ApkManagerItem;
import app.cleanup.home.cards.AudioCleanItem;
import app.cleanup.home.cards.AudioManagerItem;
import app.cleanup.home.cards.BigFileItem;
import app.cleanup.home.cards.VideoSpeedGuide;
import app.cleanup.home.cards.CameraCheckScenes;
import app.cleanup.home.cards.CatonSpeedScenes;
import app.scene.registry.cards.CityItemClick;
import app.cleanup.home.cards.ZipCleanGuide;
import app.cleanup.home.cards.FileCleanItem;
import app.cleanup.home.cards.FileManagerGuide;
import app.cleanup.home.cards.MemorySpeedItem;
import app.scene.registry.cards.MessageCleanItem;
import app.cleanup.home.cards.NetworkSpeedScenes;
import app.cleanup.home.cards.VideoCleanCard;
import app.scene.registry.cards.PersonalCleanItem;
import app.cleanup.home.cards.PhoneSpeedScenes;
import app.cleanup.home.cards.PhotoCleanItem;
import app.cleanup.home.cards.PowerSaveScenes;
import app.cleanup.home.cards.PowerSpeedItem;
import app.cleanup.home.cards.QqCleanScene;
import app.cleanup.home.cards.QqSpeedItem;
import app.cleanup.home.cards.RedEnvelopeItem;
import app.cleanup.home.cards.OneKeySpeedCard;
import app.scene.registry.cards.SearchCleanItem;
import app.scene.registry.cards.SecuritySpeedItem;
import app.cleanup.home.cards.ShortVideoCleanScene;
import app.cleanup.home.cards.ShortVideoSpeedItem;
import app.cleanup.home.cards.SingleSpeedScenes;
import app.scene.registry.cards.StartupViewModel;
import app.scene.registry.cards.SystemCleanItem;
import app.cleanup.home.cards.ToolboxItem;
import app.cleanup.home.cards.UninstallCleanScenes;
import app.cleanup.home.cards.WechatCleanScenes;
import app.cleanup.home.cards.WechatSpeedItem;
import app.cleanup.home.cards.AntivirusScenes;
import app.cleanup.home.cards.GameSpeedCard;
import app.scene.registry.cards.WxAccount;
import app.cleanup.home.cards.ZipManagerItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Scene registry manager: registers all available scenes.
 */
public final class SceneRegistry {
    /**
     * Always null; getInstance does not read it and goes through instanceLazy instead.
     */
    public static final SceneRegistry NONE = null;
    /**
     * Kotlin's lazy without a mode argument synchronizes the first getValue, so callers racing on
     * first use still share one registry.
     */
    public static final Lazy<SceneRegistry> instanceLazy = LazyKt.lazy(RegistryFactory.INSTANCE);

    /**
     * The first call builds the registry and registers every card; later calls return that same
     * object.
     */
    public static SceneRegistry getInstance() {
        return (SceneRegistry) instanceLazy.getValue();
    }

    /**
     * Java runs field initializers before the constructor body, so this Lazy already exists when
     * the constructor's register calls reach it. The map itself is created on the first register.
     */
    public final Lazy<Map<Integer, CleanCardBase>> scenesLazy = LazyKt.lazy(MapFactory.INSTANCE);

    /**
     * Kotlin function object that lets instanceLazy build the registry; the 0 passed to super is
     * the function's arity.
     */
    public static final class RegistryFactory extends Lambda<SceneRegistry> implements Function0<SceneRegistry> {
        public static final RegistryFactory INSTANCE = new RegistryFactory();

        public RegistryFactory() {
            super(0);
        }

        @Override
        public SceneRegistry invoke() {
            return new SceneRegistry();
        }
    }

    /**
     * LinkedHashMap keeps ids in the order they were first put, so iterating the map follows
     * registration order.
     */
    public static final class MapFactory extends Lambda<Map<Integer, CleanCardBase>> implements Function0<Map<Integer, CleanCardBase>> {
        public static final MapFactory INSTANCE = new MapFactory();

        public MapFactory() {
            super(0);
        }

        @Override
        public Map<Integer, CleanCardBase> invoke() {
            return new LinkedHashMap<>();
        }
    }

    /**
     * Keys the card by its info id. A later card with an id already in use replaces the earlier
     * one, but that id keeps its original position in the map. A null card fails with
     * NullPointerException when its info is read.
     */
    public void register(CleanCardBase scenes) {
        int sceneId = scenes.getInfo().id;
        ((Map) scenesLazy.getValue()).put(sceneId, scenes);
    }

    /**
     * Returns null when nothing was registered under the id.
     */
    public CleanCardBase getScene(int sceneId) {
        return (CleanCardBase) ((Map) scenesLazy.getValue()).get(sceneId);
    }

    /**
     * Registration order matters only for duplicate ids: if two cards here report the same info
     * id, the one listed lower is the one getScene returns.
     */
    public SceneRegistry() {
        register(new AntivirusScenes());
        register(new ApkCleanCard());
        register(new ApkManagerItem());
        register(new AudioCleanItem());
        register(new AudioManagerItem());
        register(new BigFileItem());
        register(new CameraCheckScenes());
        register(new CatonSpeedScenes());
        register(new CityItemClick());
        register(new FileCleanItem());
        register(new FileManagerGuide());
        register(new GameSpeedCard());
        register(new AdSdkConfig());
        register(new StartupViewModel());
        register(new WxAccount());
        register(new MemorySpeedItem());
        register(new AdConfigStore());
        register(new NetworkSpeedScenes());
        register(new OneKeySpeedCard());
        register(new SystemCleanItem());
        register(new PhoneSpeedScenes());
        register(new PhotoCleanItem());
        register(new PowerSaveScenes());
        register(new PowerSpeedItem());
        register(new QqCleanScene());
        register(new QqSpeedItem());
        register(new RedEnvelopeItem());
        register(new SearchCleanItem());
        register(new ShortVideoCleanScene());
        register(new ShortVideoSpeedItem());
        register(new MessageCleanItem());
        register(new SingleSpeedScenes());
        register(new UninstallCleanScenes());
        register(new VideoCleanCard());
        register(new VideoSpeedGuide());
        register(new WechatCleanScenes());
        register(new WechatSpeedItem());
        register(new ZipCleanGuide());
        register(new ZipManagerItem());
        register(new ToolboxItem());
        register(new PersonalCleanItem());
        register(new SecuritySpeedItem());
    }

    /**
     * An unknown id yields false without calling anything. Otherwise the result is exactly what
     * the card's onActivate returns for this context.
     */
    public boolean runScene(Context context, int sceneId) {
        CleanCardBase scenes = getScene(sceneId);
        return scenes != null ? scenes.onActivate(context) : false;
    }
}
