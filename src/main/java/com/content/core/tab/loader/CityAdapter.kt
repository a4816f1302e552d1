package com.content.core.tab.loader

import ad.config.remote.TabConfig
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.content.video.api.VideoRequest
import app.init.lifecycle.BaseActivity
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * A video tab's page in its activity: the tab's config and the Rx scope that ends with the activity.
 */
class CityAdapter(val viewActivity: BaseActivity, tabConfig: TabConfig.TabItem?) {

    val tab: TabConfig.TabItem? = tabConfig

    val config = Config(viewActivity)

    class Config(owner: LifecycleOwner) {
        val rxScope = RxScope(owner)
    }

    /** Ends a stream once its owner is destroyed. */
    class RxScope(owner: LifecycleOwner) {
        private val destroyed = CompletableSubject.create()

        init {
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) destroyed.onComplete()
            })
        }

        fun <T : Any> tabConfig(): ObservableTransformer<T, T> =
            ObservableTransformer { upstream -> upstream.takeUntil(destroyed.toObservable<T>()) }
    }

    /** Builds the tab's page with the video SDK. */
    class Loader(private val adapter: CityAdapter, private val video: KuaiShouVideo) {
        fun getFragment(): Fragment {
            val tab = adapter.tab ?: throw IllegalStateException("no tab")
            return video.createPager(adapter.viewActivity, VideoRequest(tab.appId, tab.code, tab.promote)).fragment
        }
    }
}
