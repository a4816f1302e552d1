/*
 * Drives one ad session through loading and rendering, tied to a lifecycle owner when one can be
 * found. show stores the container softly and registers the session as a lifecycle observer. The
 * create event then starts loading, and the resume event tries rendering. callback records each
 * status and either closes the session on failure or renders after a successful load. Rendering
 * needs a resumed owner and a last status at or past LOAD_SUCCESS, and happens at most once per
 * show call. Subclasses supply startLoad and startRender.
 */
package com.tencent.mm.opensdk.modelbiz

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ad.container.AdContainerWrap
import app.ad.container.AdStatus
import app.core.stats.scenario.ScenarioMapping as NativeRender
import app.core.sdk.ad.loader.container.AdContainer
import com.vellafen.api.biz.log.LogManager
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

abstract class AbstractSession(private val lifecycleOwner: LifecycleOwner?): LifecycleObserver {

    /**
     * Held softly, so the wrapper and its activity can be reclaimed; every reader must accept a
     * null get().
     */
    var mAdContainerReference: SoftReference<AdContainerWrap>? = null
    var mNativeRender: NativeRender? = null
    /**
     * Set only after startRender returns without throwing, and reset by each show so a new
     * container can render again.
     */
    val isRender: AtomicBoolean = AtomicBoolean(false)
    var mLastAdStatus = AtomicReference(AdStatus.NORMAL)
    /**
     * Set by close, so a later destroy event does not report ERROR for a session that is already
     * closed.
     */
    private val mSessionClose = AtomicBoolean(false)

    fun getLifecycleOwner(): LifecycleOwner? {
        var owner = lifecycleOwner
        if (owner == null) {
            // Without an explicit owner, falls back to the wrapped container's activity when it is
            // an AppCompatActivity; returns null if the reference was cleared or the activity is
            // another type.
            val container = mAdContainerReference?.get()?.activity
            if (container is AppCompatActivity) {
                owner = container
            }
        }
        return owner
    }

    open fun callback(adStatus: AdStatus, desc: String = "") {
        // The status is stored before branching, so the LOAD_SUCCESS check in tryRender sees it
        // when called from here.
        mLastAdStatus.set(adStatus)
        when(adStatus) {
            AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED, AdStatus.LOAD_TIMEOUT, AdStatus.CONTAINER_LOST_FAILED-> {
                close()
            }
            AdStatus.LOAD_SUCCESS -> {
                tryRender()
            }
            else -> { /* do nothing */ }
        }
    }

    open fun close() {
        LogManager.getInstance().log(4, TAG, "close: ", null)
        mSessionClose.set(true)
        getLifecycleOwner()
            ?.lifecycle
            ?.removeObserver(this)
        mAdContainerReference = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LogManager.getInstance().log(4, TAG, "onCreate: mLastAdStatus:${mLastAdStatus.get()}", null)
        if (mLastAdStatus.get() == AdStatus.NORMAL) {
            startLoad()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogManager.getInstance().log(4, TAG, "onDestroy: mLastAdStatus:${mLastAdStatus.get()}", null)
        // compareAndSet makes the ERROR report happen at most once, and not at all after close.
        if (mSessionClose.compareAndSet(false, true)) {
            callback(AdStatus.ERROR)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LogManager.getInstance().log(4, TAG, "onResume: mLastAdStatus:${mLastAdStatus.get()}", null)
        tryRender()
    }

    open fun show(
        container: AdContainer,
        nativeRender: NativeRender?
    ): Boolean {
        val adContainerWrap = AdContainerWrap(container).also {
            it.lastMessage.set(toString())
        }
        mAdContainerReference = SoftReference<AdContainerWrap>(adContainerWrap)
        mNativeRender = nativeRender
        isRender.set(false)
        getLifecycleOwner().also {
            val lifecycle = it?.lifecycle
            if (lifecycle != null) {
                // Removing first avoids a double registration across repeated show calls; adding
                // replays events up to the owner's current state, so an owner that is already
                // resumed gets onCreate and onResume at once.
                lifecycle.removeObserver(this)
                lifecycle.addObserver(this)
            } else {
                // With no lifecycle there are no create or resume events, so load and try rendering now.
                onCreate()
                onResume()
            }
        }
        return true
    }

    open fun tryRender() {
        if (isRender.get()) {
            return
        }
        var currentState: Lifecycle? = getLifecycleOwner()?.lifecycle
        // With no owner at all, the state check is skipped and rendering goes ahead.
        if (currentState != null && currentState.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // 状态未知时也尝试渲染
        if (mLastAdStatus.get()?.let { it >= AdStatus.LOAD_SUCCESS } != false) {
            try {
                startRender()
                isRender.set(true)
            } catch (e: Exception) {
                e.printStackTrace()
                // A throwing render leaves isRender false, and callback then closes the session.
                callback(AdStatus.SHOW_FAILED, e.message?:"")
                LogManager.getInstance().log(4, TAG, "tryRender: 渲染失败 ${e.message}", null)
            }
        }
    }

    abstract fun startLoad()

    abstract fun startRender()

    companion object {
        const val TAG = "AbstractSession"
    }
}
