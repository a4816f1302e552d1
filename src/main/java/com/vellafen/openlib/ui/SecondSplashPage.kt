/*
 * Runs a full-screen hop page. It reads an ad type and a follow-on path from the intent, then runs
 * a two-step StepRunner in the activity's lifecycle scope. The first step suspends until the
 * chosen ad signals it is done, when TrueResultCallback or AdStatusConsumer resumes the coroutine.
 * The second step resolves secondPath through DeepLinkDispatcher and then either navigates with
 * ARouter or simply finishes. Both steps read adType and secondPath, so initContent sets them
 * before the runner starts.
 */
package com.vellafen.openlib.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.deeplink.DeepLinkDispatcher
import app.deeplink.LaunchType
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.init.lifecycle.BaseStatefulActivity
import com.dn.vi.app.base.app.kt.ARouterContext
import app.base.helper.StepRunner
import app.boot.EventDispatcher
import app.core.common.model.ResultCallback
import app.core.sdk.ad.loader.result.model.AdLoadStatus as AdStatus
import com.open.splash.ui.StartupFragment
import app.ad.dialog.AdDialogFragment
import kotlinx.coroutines.launch
import lib.ext.rx.result.onTrue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 开屏跳板页：按 adType 展示开屏或唤醒广告，之后跳转到 secondPath 指定的页面。
 */
@Route(path = "/open/fragment/splash")
class SecondSplashPage : BaseStatefulActivity() {

    private var adType = ""

    private var secondPath = ""

    override fun initContent() {
        ARouter.getInstance().inject(this)

        // Missing extras become empty strings, so the adType comparisons and dispatch() never get
        // null.
        adType = intent.getStringExtra("adType") ?: ""
        secondPath = intent.getStringExtra("secondPath") ?: ""

        // Lays the content out behind the status and navigation bars and hides both;
        // IMMERSIVE_STICKY lets a swipe reveal the bars briefly without clearing these flags.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN or  // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Cutout modes exist only from API 28, so drawing into the display cutout's short edges is
        // requested only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attrs = window.attributes
            attrs.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attrs
        }

        val runner = StepRunner(null)
        // 第一步：展示广告，广告结束后继续
        runner.addStep(object : StepRunner.Step {
            // The coroutine stays suspended until one branch below resumes it, so step two cannot
            // start before the ad ends.
            override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                val once = StepRunner.OnceContinuation(continuation)
                if (adType == LaunchType.SPLASH.value) {
                    val bundle = Bundle()
                    val fragment = StartupFragment()
                    fragment.arguments = bundle

                    // The startup fragment is added over android.R.id.content, and when its holder
                    // reports true, TrueResultCallback resumes the step.
                    fragment.dialogHolder
                        .show(supportFragmentManager, android.R.id.content, "splash_ad", fragment)
                        .onTrue(blockAction = TrueResultCallback(once))
                } else if (adType == LaunchType.AWAKEN.value) {
                    // The dialog tag joins the EventDispatcher instance's string form with
                    // game_awaken; AdStatusConsumer resumes the step only for certain statuses.
                    AdDialogFragment
                        .newInstance("game_awaken", AdStatusConsumer(once))
                        .apply {
                            show(
                                supportFragmentManager,
                                "${EventDispatcher.instance()}#game_awaken"
                            )
                        }
                } else {
                    // Any other adType, including the empty default, skips the ad and moves
                    // straight on.
                    once.resume(true)
                }
            }
        })

        // 第二步：跳转到 secondPath 对应的页面
        runner.addStep(object : StepRunner.Step {
            override suspend fun run(): Boolean {
                DeepLinkDispatcher.holder.get().dispatch(secondPath) { target ->
                    if (target.isNotEmpty()) {
                        val context = ARouterContext(this@SecondSplashPage)
                        val postcard = context.router.build(target)
                        postcard.withBoolean("isUnlock", true)
                        // The page finishes before navigating, so going back from the target does
                        // not return here.
                        finish()
                        postcard.navigation(context.baseContext)
                    } else {
                        // No route for the path: the page closes.
                        finish()
                    }
                }
                // Navigation happens inside the dispatch callback, not through this return value.
                return false
            }
        })

        // Running in lifecycleScope ties both steps to this activity, so they are cancelled if it
        // is destroyed while the ad is showing.
        lifecycleScope.launch {
            runner.start()
        }
    }

    /**
     * Adapts the Int callback that onTrue expects; the integer is ignored and the continuation is
     * always resumed with true.
     */
    class TrueResultCallback(private val resumeWith: Continuation<Boolean>) : (Int) -> Unit {
        override fun invoke(int: Int) {
            resumeWith.resume(true)
        }
    }

    /**
     * Receives ad status updates; some only send an analytics event, the rest are ignored, and
     * only ordinals 6 and 7 let the waiting step continue.
     */
    class AdStatusConsumer(private val resumeWith: Continuation<Boolean>) : ResultCallback<AdStatus> {
        override fun accept(status: AdStatus) {
            val adStatus = status as AdStatus
            when (adStatus.ordinal) {
                // Statuses 3 and 4 build an event name from a byte table at runtime and pass it to
                // EventDispatcher.trackEvent; neither resumes the step.
                3 -> {
                    // XOR-chained byte decoding
                    val bytes = byteArrayOf(-95, -2, -114, -31, -111, -28, -108, -53, -90, -55, -89, -62, -69, -28, -123, -31)
                    // Going from the last index down to 1, each byte is XORed with its
                    // still-unchanged predecessor, then byte 0 with a fixed constant, before the
                    // array is read as UTF-8.
                    for (i in 15 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 227).toByte()
                    EventDispatcher.trackEvent(String(bytes, Charsets.UTF_8))
                }

                4 -> {
                    // XOR-chained byte decoding
                    val bytes = byteArrayOf(-26, -71, -53, -82, -35, -88, -59, -96, -1, -98, -6, -91, -58, -86, -61, -96, -53)
                    for (i in 16 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 167).toByte()
                    EventDispatcher.trackEvent(String(bytes, Charsets.UTF_8))
                }

                // This is the only exit from the awaken branch; a status outside 6 and 7 leaves
                // the first step waiting.
                6, 7 -> {
                    resumeWith.resume(true)
                }

                else -> {}
            }
        }
    }
}
