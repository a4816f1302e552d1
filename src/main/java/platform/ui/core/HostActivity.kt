package platform.ui.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.common.model.ResultCallback
import app.scene.registry.CleanCardBase
import app.securitycheck.ui.SecurityCheckFragment
import app.hotspot.share.ui.HotspotShareFragment
import app.eldatec.ui.EldaTecFragment
import app.scenes.model.WifiDevice
import com.alibaba.android.arouter.launcher.ARouter
import com.router.open.nav.ReportRequest
import networkcheck.scan.NetworkCheckFragment
import cooldown.CoolDownFragment
import app.scene.registry.SceneRegistry
import app.scenes.model.CleanMode
import app.scenes.model.ScenesJumpData
import net.pmandroidctt.dlctsalgebra.bkm.R
import scenes.ui.animation.ScenesViewModel
import scenes.ui.animation.ViewModelProviderFactory

/**
 * Hosts one scene card: puts the card and its jump data (the cards to offer after it) into the
 * ScenesViewModel that the scene screens share, shows the card's screen, and the result page once
 * the screen reports its end.
 */
class HostActivity : AppCompatActivity() {

    lateinit var scenes: CleanCardBase
    lateinit var container: ViewGroup

    /** The result page's header style that the card asked for. */
    var style: CleanMode = CleanMode.DEFAULT

    val scenesViewModel: ScenesViewModel
        get() = ViewModelProvider(this, ViewModelProviderFactory()).get(ScenesViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val card = SceneRegistry.getInstance().getScene(intent.getIntExtra(EXTRA_SCENE_ID, -1))
        if (card == null) {
            finish()
            return
        }
        scenes = card
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.scenes_activity_scenes_container)
        container = binding.root as ViewGroup
        val info = card.getInfo()
        scenesViewModel.mScenes = card
        scenesViewModel.mJumpData = ScenesJumpData(info.id, card.getTaskIds(), null, null, null)
        if (savedInstanceState == null) {
            card.showScene(this, container, CleanMode.DEFAULT)
        }
    }

    /** Shows a scene screen in parent. */
    fun showScreen(parent: ViewGroup, screen: Fragment, style: CleanMode) {
        this.style = style
        // The tool screens report their end through these callbacks, which only the host sets.
        val end = ResultCallback<Boolean> { onSceneEnd() }
        when (screen) {
            is CoolDownFragment -> screen.visibilityListener = end
            is SecurityCheckFragment -> screen.resultConsumer = end
            is HotspotShareFragment -> screen.resultConsumer = end
            is EldaTecFragment -> screen.booleanListener = end
            // false: no Wi-Fi to sweep, so no device page.
            is NetworkCheckFragment -> screen.onBackConsumer = ResultCallback<Boolean> { swept ->
                if (swept) showDevices(screen.getNetworkCheckViewModel().deviceList.value.orEmpty())
                onSceneEnd()
            }
        }
        supportFragmentManager.beginTransaction().replace(parent.id, screen).commitAllowingStateLoss()
    }

    fun removeScreen(parent: ViewGroup) {
        val screen = supportFragmentManager.findFragmentById(parent.id) ?: return
        supportFragmentManager.beginTransaction().remove(screen).commitAllowingStateLoss()
    }

    /** The end callback of the scene screens: the card's screen leaves for its result page. */
    fun onSceneEnd() {
        if (isFinishing || supportFragmentManager.isDestroyed) {
            return
        }
        scenes.dismissScene(this, container, style)
        supportFragmentManager.beginTransaction()
            .replace(container.id, ScenesLandingFragment())
            .commitAllowingStateLoss()
    }

    /** The network check's result: the devices it found, on the titled device-detail page. */
    fun showDevices(devices: List<WifiDevice>) {
        ARouter.getInstance().build("/open/activity/container_title")
            .withString(ReportRequest.KEY_FRAGMENT_PATH, "/scenes/fragment/wifi_device_detail")
            .withParcelableArrayList("list", ArrayList(devices))
            .navigation(this)
    }

    companion object {
        const val EXTRA_SCENE_ID = "scene_id"

        /** Opens the host on the card registered under sceneId. */
        @JvmStatic
        fun start(context: Context, sceneId: Int) {
            val intent = Intent(context, HostActivity::class.java).putExtra(EXTRA_SCENE_ID, sceneId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
