package app.ui.container.tab

import CacheModule.AdSdkConfig.host.WifiApToggler
import CacheModule.CacheHolder.BaseViewModel
import androidx.fragment.app.Fragment
import app.api.ApiResponse
import com.alibaba.android.arouter.launcher.ARouter
import app.init.lifecycle.AppComponentHolder
import com.common.lib.core.ui.base.ViActivity
import com.common.lib.core.util.log.AppLogger
import com.common.lib.res.text.TextConfig
import app.boot.StartupGate
import com.content.core.config.gate.FeatureGate
import com.content.core.tab.loader.CityAdapter
import app.feed.tabs.NewsFeedLoader
import app.tabs.TabFinder
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirstOrNull

class TabContainerViewModel : BaseViewModel() {

    suspend fun loadDataSync(activity: WifiApToggler, tab: String): ApiResponse<Fragment> {
        val tabConfig = TabFinder.findTabByType(tab)
        if (tabConfig == null) {
            return ApiResponse(1, "内容加载失败")
        }
        val observable: Observable<Fragment> = when (tabConfig.type) {
            "4" -> {
                if (FeatureGate.isAdtOn()) {
                    Observable.error(IllegalStateException("adt on, no news"))
                } else {
                    NewsFeedLoader(tabConfig, activity, true, false).loadFeed()
                }
            }
            "3" -> {
                if (activity is ViActivity) {
                    val cityAdapter = CityAdapter(
                        viewActivity = activity,
                        tabConfig = tabConfig
                    )

                    if (cityAdapter.tab == null) {
                        AppLogger.log("tab is null, maybe closed.")
                        Observable.error(NullPointerException(TextConfig.loadFailedRetry()))
                    } else if (cityAdapter.tab.type != "3") {
                        AppLogger.log("tab type is not match for 3 [${cityAdapter.tab.type}]")
                        Observable.error(IllegalStateException(TextConfig.loadFailedRetry()))
                    } else if (StartupGate.checkDbaAllowed(AppComponentHolder.component())) {
                        StartupGate.reportBlock1(4)
                        AppLogger.log("vt ${TextConfig.dbaTag()}")
                        Observable.error(IllegalStateException(TextConfig.loadFailedRetry()))
                    } else if (StartupGate.isDebugEnabled()) {
                        StartupGate.reportBlock2(4)
                        AppLogger.log("vt ${TextConfig.debugTag()}")
                        Observable.error(IllegalStateException(TextConfig.loadFailedRetry()))
                    } else if (StartupGate.isInBlockList()) {
                        StartupGate.reportBlock3(4)
                        AppLogger.log("vt ${TextConfig.blockTag()}")
                        Observable.error(IllegalStateException(TextConfig.loadFailedRetry()))
                    } else {
                        val ks = ARouter.getInstance().build("/kuaishouv/video")
                            .navigation() as? KuaiShouVideo
                        if (ks == null) {
                            Observable.error(IllegalStateException("ks not impl"))
                        } else {
                            Observable.just(cityAdapter.tab)
                                .compose(cityAdapter.config.rxScope.tabConfig())
                                .map { configResult ->
                                    CityAdapter.Loader(
                                        cityAdapter,
                                        ks
                                    )
                                }
                                .map { loader -> loader.getFragment() }
                        }
                    }
                } else {
                    Observable.error(IllegalStateException("activity not is ViActivity"))
                }
            }
            else -> {
                Observable.error(IllegalStateException("nothing to load"))
            }
        }
        try {
            val awaitFirst = observable.awaitFirstOrNull()
            return if (awaitFirst != null) {
                ApiResponse(0, "success", awaitFirst)
            } else {
                ApiResponse(1, "加载失败")
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return ApiResponse(1, "加载异常")
        }
    }

}
