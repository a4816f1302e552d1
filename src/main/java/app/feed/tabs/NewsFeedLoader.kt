/*
 * Builds the news-feed Fragment for a tab as an Observable, or an error Observable when no feed
 * can be made. loadFeed runs its checks in a fixed order: the tab type filter, the startup gates,
 * the online message config's source type, then a legacy tab fallback. The first check that
 * applies returns. Only the "tt" source builds a fragment here, using a ToutiaoNews implementation
 * found through ARouter; other sources go to loadCustomFeed.
 */
package app.feed.tabs

import android.app.Application
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.ttnews.ToutiaoNews
import androidx.lifecycle.LifecycleOwner as AdSdkConfig
import ad.config.remote.AdConfig.AdSourceConfig
import ad.config.remote.TabConfig
import ad.config.remote.ToutiaoInfo
import app.boot.DebugConfig
import app.boot.StartupGate
import app.platform.common.service.config.OnlineConfigStore
import app.init.lifecycle.AppComponentHolder
import app.init.log.AppLogger
import app.support.kit.block.message.BlockMessages
import io.reactivex.rxjava3.core.Observable

/**
 * A null tabConfig skips both the tab type filter and the legacy fallback. When insetCompat is
 * true, each fragment from the "tt" path is wrapped.
 */
class NewsFeedLoader(
    val tabConfig: TabConfig.TabItem?,
    val lifecycleOwner: AdSdkConfig,
    val insetCompat: Boolean,
    val singleCategory: Boolean,
    val forceReload: Boolean = false,
    val skipPrefetch: Boolean = false
) {

    /**
     * Holds the values the "tt" path reads while setting up and loading the feed.
     */
    class LoadParams(
        val lifecycleOwner: AdSdkConfig,
        val toutiao: ToutiaoInfo,
        val insetCompat: Boolean
    )

    fun loadFeed(): Observable<Fragment> {
        /**
         * A tab of another type than "4" is rejected before any gate or source check runs.
         */
        if (tabConfig != null && !tabConfig.type.isNullOrEmpty() && tabConfig.type != "4") {
            AppLogger.log("tab type is not match for 4 [${tabConfig.type}]")

            return Observable.error(IllegalStateException(BlockMessages.loadFailedMessage()))
        }


        // Refuse to load while a startup gate blocks the feed
        val context: Application = AppComponentHolder.getApplication()
        /**
         * The gates are tried in this order, and only the first true one reports with code 13 and
         * returns. A true result from checkDbaAllowed blocks the feed, just as the other two
         * checks do.
         */
        when {
            StartupGate.checkDbaAllowed(context) -> {
                StartupGate.reportBlock1(13)
                AppLogger.log("n ${BlockMessages.dbaBlockMessage()}")
                return Observable.error(IllegalStateException(BlockMessages.loadFailedMessage()))
            }

            StartupGate.isDebugEnabled() -> {
                StartupGate.reportBlock2(13)
                AppLogger.log("n ${BlockMessages.debugBlockMessage()}")
                return Observable.error(IllegalStateException(BlockMessages.loadFailedMessage()))
            }

            StartupGate.isInBlockList() -> {
                StartupGate.reportBlock3(13)
                AppLogger.log("n ${BlockMessages.blockListMessage()}")
                return Observable.error(IllegalStateException(BlockMessages.loadFailedMessage()))
            }
            else -> Unit
        }

        /**
         * This is null when there is no current config or it has no messageConfig. The method then
         * moves on to the legacy tab check.
         */
        val sourceConfig = OnlineConfigStore.current()?.messageConfig

        if (sourceConfig != null && !sourceConfig.sourceType.isNullOrEmpty()) {
            // Only "tt" builds a fragment here. Every other non-empty source type, "baidu"
            // included, goes to loadCustomFeed.
            return when (sourceConfig.sourceType) {
                "tt" -> {
                    val params = LoadParams(lifecycleOwner, ToutiaoInfo(sourceConfig), insetCompat)
                    AppLogger.tag("kits").d("load tt ns: ${params.toutiao}")

                    val ins = ARouter.getInstance()
                        .build("/toutiaonews/news")
                        .navigation() as? ToutiaoNews ?: run {
                        return Observable.error(IllegalStateException("tt ns no impl"))
                    }

                    val context: Application = AppComponentHolder.getApplication()
                    // initialize runs before createFeed. Missing config fields are passed as empty
                    // strings.
                    ins.initialize(
                        context,
                        params.toutiao.raw.appId.orEmpty(),
                        params.toutiao.raw.sdkType.orEmpty(),
                        params.toutiao.raw.promote.orEmpty(),
                        DebugConfig.Companion().isDebug()
                    )
                    // The feed is bound to the lifecycle owner before load is called. With
                    // insetCompat set, each emitted fragment goes through wrapInsetCompatFragment.
                    ins.createFeed(
                        params.toutiao.raw.pathList.orEmpty(),
                        params.toutiao.raw.closeFlag.orEmpty(),
                        params.toutiao.raw.outNewsSw.orEmpty(),
                        params.toutiao.raw.sourceTag.orEmpty(),
                        params.toutiao.raw.sourceName.orEmpty(),
                        params.toutiao.raw.code.orEmpty()
                    ).apply { bindLifecycle(params.lifecycleOwner) }.load().let { call ->
                        if (params.insetCompat) {
                            call.map { fragment -> ins.wrapInsetCompatFragment(fragment) }
                        } else {
                            call
                        }
                    }
                }

                "baidu" -> loadCustomFeed(sourceConfig, insetCompat)

                else -> loadCustomFeed(sourceConfig, insetCompat)
            }
        }

        // compat v3
        if (tabConfig != null && (!tabConfig.sdkType.isNullOrEmpty() || tabConfig.type == "4")) {
            // Reached only without a usable source type. For example, no online config plus a tab
            // whose type is "4" gets a new AdSourceConfig with sourceType "360".
            AppLogger.warn("compat v3 legacy tab news.")
            return loadCustomFeed(
                AdSourceConfig().also { it.sourceType = "360" },
                insetCompat
            )
        }

        /**
         * Reached when neither the config nor the tab qualifies, for example a null tabConfig and
         * no message config. The message then shows null.
         */
        return Observable.error(
            IllegalStateException(
                "feed source is confusion. [${sourceConfig?.sourceType}]"
            )
        )
    }

    fun loadCustomFeed(
        sourceConfig: AdSourceConfig,
        insetCompat: Boolean
    ): Observable<Fragment> {
        // Gives an error Observable whatever the arguments. The message includes singleCategory.
        return Observable.error(
            IllegalStateException("normal feed, need self impl. sc: $singleCategory")
        )
    }
}
