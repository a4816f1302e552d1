package launcher.ui.splash

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import app.boot.DeferredInitTask
import app.channel.SdkFacade
import app.platform.PlatformManager
import app.channel.config.SplashConfig
import app.core.common.ads.config.store.AdConfigHolder
import app.core.common.model.ResultCallback
import app.init.AdConfigConsumer
import app.init.OnlineConfigConsumer
import app.init.SdkPrepareHelper
import app.init.WelcomeFlow
import app.init.lifecycle.BaseApplication
import app.init.sdkInitTimeoutTask
import app.network.work.NetworkUpdater
import app.props.work.AliveWorkEnqueuer
import app.props.work.WorkScheduler
import com.stats.sdk.rx.SchedulerAdapter
import io.reactivex.rxjava3.schedulers.Schedulers
import app.info.CacheHolder
import app.platform.common.service.config.OnlineConfigStore
import app.ui.startup.StartupViewModel
import kotlinx.coroutines.launch
import net.pmandroidctt.dlctsalgebra.bkm.R

/**
 * The launcher: the agreement (WelcomeFlow), then the wait for the SDK configuration
 * (SdkPrepareHelper, or its timeout), then the main screen through the app's launcher.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.launcher_activity_splash)
        // The channel SDK's splash view over it: ConfigEvtevel.xml's health notice; three taps in its
        // top-left corner open the hidden DB-mode screen.
        SplashConfig.getInstance().createSplashView(this, false)?.let {
            addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // The agreement style is loaded first (or given up after its timeout); the agreement
        // then picks its dialog from it.
        ViewModelProvider(this)[StartupViewModel::class.java].postLoadAgreeConfig(
            CacheHolder.cache.get().loader, AGREE_CONFIG_TIMEOUT
        ) { WelcomeFlow(this).showWelcome { prepareSdk() } }
    }

    private fun prepareSdk() {
        SdkPrepareHelper.checkCallback = ResultCallback { launchMain() }
        SdkPrepareHelper.pendingDisposable = lifecycleScope.launch { sdkInitTimeoutTask() }
        AdConfigHolder.getInstance().adConfigLiveData.observe(this, AdConfigConsumer.INSTANCE)
        OnlineConfigStore.onlineConfigLiveData.observe(this, OnlineConfigConsumer.INSTANCE)
        // The channel SDK starts once the agreement is done (on later starts the Application's
        // attach already started it).
        PlatformManager.getInstance().config.initEnabled = true
        if (!SdkFacade.sdkInitialized) CacheHolder.cache.get().init(application)
        // The app-SDK side: online config, then its workers (watchdog, daily alive, alive ladder, connectivity).
        DeferredInitTask.instance.run()
        WorkScheduler.instance.enqueueConfigDog(0L)
        WorkScheduler.instance.enqueueDailyAlive(0L)
        val workManager = WorkManager.getInstance(this)
        val ladder = workManager.getWorkInfosForUniqueWork("sdk:da:alive")
        ladder.addListener(AliveWorkEnqueuer(ladder, 0L, workManager), SchedulerAdapter(Schedulers.io()))
        NetworkUpdater.enqueueUpdate(0L)
    }

    private companion object {
        /** How long the launcher waits for the agreement style, in ms. */
        const val AGREE_CONFIG_TIMEOUT = 3000L
    }

    private fun launchMain() {
        val launcher = (application as BaseApplication).initializer.launcher
        if (launcher.launch(this, intent) != 0) {
            launcher.fallback(this, intent)
        }
        finish()
    }
}
