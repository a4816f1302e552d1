/*
 * Resolves a tab identifier to a Fragment for the tab container. loadDataSync looks up the tab
 * config, chooses an RxJava Observable by the config's type, and awaits its first item in the
 * calling coroutine. Type "4" loads a news feed unless FeatureGate.isHfpActive holds. Type "3"
 * needs a ViActivity, passes a series of StartupGate checks, then builds a fragment from a
 * KuaiShouVideo service obtained through ARouter. Every outcome except coroutine cancellation
 * becomes an ApiResponse, with code 0 on success and 1 on failure.
 */
package app.ui.container.tab

import androidx.fragment.app.FragmentActivity as WifiApToggler
import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.fragment.app.Fragment
import app.ui.model.ResponseLiveData as ApiResponse
import com.alibaba.android.arouter.launcher.ARouter
import app.init.lifecycle.AppComponentHolder
import app.init.lifecycle.BaseActivity as ViActivity
import app.init.log.AppLogger
import app.support.kit.block.message.BlockMessages
import app.boot.StartupGate
import app.platform.common.service.feature.FeatureGate
import com.content.core.tab.loader.CityAdapter
import app.feed.tabs.NewsFeedLoader
import app.tabs.TabFinder
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull
import kotlinx.coroutines.CancellationException

class TabContainerViewModel : BaseViewModel() {

    suspend fun loadDataSync(activity: WifiApToggler, tab: String): ApiResponse<Fragment> {
        val tabConfig = TabFinder.INSTANCE.findTabByType(tab)
        // An unknown tab id returns code 1 at once, before any Observable is built.
        if (tabConfig == null) {
            return ApiResponse(1, "内容加载失败")
        }
        val observable: Observable<Fragment> = when (tabConfig.type) {
            "4" -> {
                // While the gate is active this branch yields an error Observable, which the catch
                // below turns into a code 1 response.
                if (FeatureGate.isHfpActive()) {
                    Observable.error(IllegalStateException("adt on, no news"))
                } else {
                    NewsFeedLoader(tabConfig, activity, true, false).loadFeed()
                }
            }
            "3" -> {
                // CityAdapter needs a ViActivity, so any other FragmentActivity ends in the error
                // branch at the bottom of this block.
                if (activity is ViActivity) {
                    val cityAdapter = CityAdapter(
                        viewActivity = activity,
                        tabConfig = tabConfig
                    )

                    // The adapter's own tab is checked again, because it can be null or carry a
                    // type other than "3" even though the config looked up above matched.
                    if (cityAdapter.tab == null) {
                        AppLogger.log("tab is null, maybe closed.")
                        Observable.error(NullPointerException(BlockMessages.loadFailedMessage()))
                    } else if (cityAdapter.tab.type != "3") {
                        AppLogger.log("tab type is not match for 3 [${cityAdapter.tab.type}]")
                        Observable.error(IllegalStateException(BlockMessages.loadFailedMessage()))
                    } else if (StartupGate.checkDbaAllowed(AppComponentHolder.getApplication())) {
                        StartupGate.reportBlock1(4)
                        AppLogger.log("vt ${BlockMessages.dbaBlockMessage()}")
                        Observable.error(IllegalStateException(BlockMessages.loadFailedMessage()))
                    } else if (StartupGate.isDebugEnabled()) {
                        StartupGate.reportBlock2(4)
                        AppLogger.log("vt ${BlockMessages.debugBlockMessage()}")
                        Observable.error(IllegalStateException(BlockMessages.loadFailedMessage()))
                    } else if (StartupGate.isInBlockList()) {
                        StartupGate.reportBlock3(4)
                        AppLogger.log("vt ${BlockMessages.blockListMessage()}")
                        Observable.error(IllegalStateException(BlockMessages.loadFailedMessage()))
                    } else {
                        // The video service is resolved by route path at runtime. A null result,
                        // or an object that is not a KuaiShouVideo, fails the load.
                        val ks = ARouter.getInstance().build("/kuaishouv/video")
                            .navigation() as? KuaiShouVideo
                        if (ks == null) {
                            Observable.error(IllegalStateException("ks not impl"))
                        } else {
                            // The tab passes through the rxScope tabConfig transformer before a
                            // Loader is built from the adapter and the ks service. The Loader's
                            // getFragment provides the emitted Fragment.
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
            // Suspends until the first emission. An Observable that completes without emitting
            // gives null, and an error Observable throws here.
            val awaitFirst = observable.awaitFirstOrNull()
            return if (awaitFirst != null) {
                ApiResponse(0, "success", awaitFirst)
            } else {
                ApiResponse(1, "加载失败")
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return ApiResponse(1, "加载异常")
        }
    }

}
