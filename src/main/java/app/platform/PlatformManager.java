package app.platform;

import android.app.Application;

import java.util.EnumMap;

import app.ad.config.LoadAdConfigCoroutine;
import app.ad.config.LoadMmConfigCoroutine;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.channel.BuyChannelManager;
import app.channel.ConfigState;
import app.channel.ConfigType;
import app.welcome.WelcomeStore;
import com.app.apiimpl.ad.AdLifecycleCallback;

/**
 * The platform side of the channel SDK: whether the SDK may start (once the agreement is accepted)
 * and take the activities' events, and the latest result of each of its configurations; it registers the
 * ad layer's activity callbacks once.
 */
public final class PlatformManager {
    private static final PlatformManager INSTANCE = new PlatformManager();

    public final Config config = new Config();
    public final EnumMap<ConfigType, ConfigState> states = new EnumMap<>(ConfigType.class);
    public Application application;

    public static PlatformManager getInstance() {
        return INSTANCE;
    }

    /**
     * The SDK starts only after the agreement: on a later start its confirm time is stored; on the
     * first, the launcher turns initEnabled on once the agreement is done.
     */
    public void init(Application application) {
        if (this.application == null) {
            application.registerActivityLifecycleCallbacks(AdLifecycleCallback.lazyInstance.getValue());
        }
        this.application = application;
        config.initEnabled |= WelcomeStore.getInstance().storage.getLong("welcome:protocol:time", 0L) > 1000L;
    }

    public static final class Config {
        public boolean initEnabled = false;
        public boolean lifecycleEnabled = true;

        @Override
        public String toString() {
            return "Config(initEnabled=" + initEnabled + ", lifecycleEnabled=" + lifecycleEnabled + ")";
        }
    }

    /**
     * Keeps each configuration's latest result as the channel SDK reports it; a loaded ad or MM
     * configuration is then loaded into the app's ad layer (LoadAdConfigCoroutine, LoadMmConfigCoroutine).
     */
    public final class ConfigListener implements BuyChannelManager.ConfigListener {
        @Override
        public void onConfigResult(ConfigType type, ConfigState state) {
            synchronized (states) {
                states.put(type, state);
            }
            if (state != ConfigState.SUCCESS) {
                return;
            }
            if (type == ConfigType.CTYPE_AD) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> LoadAdConfigCoroutine.INSTANCE.run((Continuation) continuation));
            } else if (type == ConfigType.CTYPE_MM) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> LoadMmConfigCoroutine.INSTANCE.run((Continuation) continuation));
            }
        }
    }
}
