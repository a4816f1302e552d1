/*
 * Runs the main tabbed home screen: it registers the tab types, builds the tab list from the
 * default tab config, creates one fragment per tab, binds them to the ViewPager and TabLayout, and
 * then selects the configured start tab. Setup runs in order: initView registers tabs and calls
 * initTabs, which prepares the window, links the TabLayout to the pager, loads tabs and registers
 * a local broadcast receiver. That receiver switches tabs by label, opens routes, or builds a
 * guide mask over a tab. The first tab selection, and every new intent, schedules a badge
 * broadcast three seconds later.
 */
package app.tabs2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.weather.guide.GuideAnimationListener
import com.app.weather.guide.model.GuideComponent
import app.common.module.guide.model.GuideConfiguration
import com.app.weather.guide.util.ViewRects
import com.app.weather.style.mode.StyleMode
import com.app.weather.style.mode.StyleModeManager
import tabs.manager.TabManager
import app.databinding.MainBinding
import app.redpacket.ui.DoubleBackExitCallback
import app.redpacket.ui.RedPacketClickListener
import app.redpacket.ui.TabComponent
import app.redpacket.ui.RedPacketListener
import app.redpacket.ui.RedPacketDialog2
import app.nav.tab.DazibaoNewsTab
import app.nav.tab.VideoTab
import app.nav.tab.WifiTab
import app.nav.tab.NewsTab
import app.nav.tab.DazibaoVideoTab
import app.nav.tab.AccelerateTab
import app.nav.tab.CalendarTab
import app.nav.tab.RedPackTab
import app.nav.tab.WeatherTab
import app.nav.tab.PuzzleTab
import app.zenretra.store.KvPrefs
import app.config.online.ExpiryCheckRunnable
import com.common.lib.core.handler.HandlerOwner
import com.common.lib.core.handler.SafeHandler
import com.common.lib.core.util.log.DebugLog
import com.core.mvvm.log.KitLog
import app.ui.base.binding.BaseViewModel
import com.core.mvvm.ui.base.BaseVmActivity
import com.core.util.log.CoreLog
import com.core.widget.tab.TabItemHost
import com.google.android.material.tabs.TabLayout
import com.kits.main.base.config.ConfigRepository
import com.kits.main.base.mode.AuditMode
import app.boot.EventDispatcher
import com.kits.main.tab.core.TabsHost
import app.tab.model.TabEntity
import app.tab.model.TabConfig
import app.tab.view.TabFactories
import com.kits.main.tab.log.TabsLog
import com.mc.cpyr.guide.Guide
import com.mc.cpyr.guide.view.MaskView
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import net.pmandroidctt.dlctsalgebra.bkm.R

/**
 * Reached through the ARouter path "/app/main". The activity acts as its own TabsHost, so
 * tabsManager.host and this activity are the same object.
 */
@Route(path = "/app/main")
class TabActivity : BaseVmActivity(), TabsHost, HandlerOwner, TabItemHost {
    /**
     * Queues the tab-guide work that the broadcast receiver triggers.
     */
    private val handler = SafeHandler(this)
    /**
     * Built on first use and handed this activity as both its activity and its host. Every
     * manager.host call below comes back into this class.
     */
    private val tabsManager by lazy { TabsManager(this, this) }
    /**
     * Becomes false on the first non-null tab selection, so that selection alone schedules
     * firstJump.
     */
    private var firstSelect = true

    /**
     * Filled from the launching intent's data and replaced on each new intent.
     */
    private var uri: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_tab
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventDispatcher.onEvent("app_home_show")
        // Finishes the activity whatever code the receiver delivers. The lifecycle delegate ties
        // the receiver to this activity's lifecycle.
        val khReceiver = KHReceiver("main", object : KHReceiver.OnReceiveListener {
            override fun onReceive(code: String) {
                finish()
            }
        })
        lifecycle.addObserver(khReceiver.LifecycleDelegate())
    }

    override fun initData(bundle: Bundle?) {
        uri = intent.data?.toString()
        KitLog.d(TAG, "initData: mUri:$uri Bundle:$bundle")
    }

    /**
     * Handed to onBackPressedDispatcher in initView together with this activity as the lifecycle
     * owner.
     */
    private val backPressedCallback = DoubleBackExitCallback(this)
    override fun initView() {
        // Ten tab types go into the shared TabManager. getDefaultTabList and onSelectTab later
        // find them by numeric type, and any config item whose type was not registered here gets
        // no entity.
        TabManager.getInstance().registerTab(WifiTab())
        TabManager.getInstance().registerTab(AccelerateTab())
        TabManager.getInstance().registerTab(PuzzleTab())
        TabManager.getInstance().registerTab(NewsTab())
        TabManager.getInstance().registerTab(VideoTab())
        TabManager.getInstance().registerTab(RedPackTab())
        TabManager.getInstance().registerTab(CalendarTab())
        TabManager.getInstance().registerTab(DazibaoNewsTab())
        TabManager.getInstance().registerTab(DazibaoVideoTab())
        TabManager.getInstance().registerTab(WeatherTab())

        // Set before initTabs, so the style mode is already in place when the tab views are built.
        StyleModeManager.setMode(StyleMode.CUSTOM)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        initTabs()
    }

    override fun createViewModel(): BaseViewModel {
        val tabResult =
            ViewModelProvider(this).get(RedPacketDialog2::class.java)
        return tabResult
    }

    override fun getTabLayout(): TabLayout {
        return (getBinding() as MainBinding).tabLayout
    }

    override fun getViewPager(): ViewPager {
        return (getBinding() as MainBinding).viewPager
    }

    /**
     * Returns null when there is no default config or its item list is null or empty. Otherwise it
     * returns a list, which may be empty if every item is filtered out or has no registered tab.
     * Example: an item of type 200 with audit 0 is kept only when the remote tabSwitch is exactly
     * "1". A null or empty switch gives null, and null does not equal "1", so the item is skipped.
     */
    override fun getDefaultTabList(): List<TabEntity>? {
        val manager = TabManager.getInstance()
        val defaultTab = manager.defaultConfig.value
        var list: ArrayList<TabEntity>? = null
        val message: String
        if (defaultTab == null) {
            message = "getDefaultTabList error: defaultTab is null"
        } else {
            val items = defaultTab.data
            if (!items.isNullOrEmpty()) {
                list = ArrayList()
                for (item in items) {
                    // Items flagged 1 are skipped while the mode is on; type 200 needs the remote switch set to "1"
                    val skip = if (item.audit != 1 || !AuditMode.isEnabled()) {
                        val show = if (item.type != 200) {
                            true
                        } else {
                            val tabSwitch = ConfigRepository.getConfig()?.switches?.tabSwitch
                            tabSwitch.takeUnless { it.isNullOrEmpty() } == "1"
                        }
                        !show
                    } else {
                        true
                    }
                    if (skip) {
                        continue
                    }
                    // The registered tab for this type turns the config item into an entity.
                    // Unknown types give null and are dropped.
                    val entity = manager.tabs.value[item.type]?.createItem(item)
                    if (entity != null) {
                        list.add(entity)
                    }
                }
                // The normal return. The error log below is reached only when the config or its
                // items are missing.
                return list
            }
            message = "getDefaultTabList error: itemList is empty"
        }
        CoreLog.e("TabOptManager", message)
        return list
    }

    /**
     * Fills the pager adapter with one entity per tab that has a fragment, then gives each
     * TabLayout tab a custom view and finally calls onLoadTabsFinish to select the start tab.
     * setupWithViewPager must already have run so that the TabLayout rebuilds its tabs from the
     * adapter.
     */
    private fun loadTabList() {
        val manager = tabsManager
        TabsLog.d("TabsManager", "loadTabList: start")
        val list = manager.host.getDefaultTabList()
        if (list.isNullOrEmpty()) {
            TabsLog.logger.e("TabsManager loadTabList error: tabList is null")
            return
        }
        TabsLog.d(TAG_TABS_HELPER, "loadValidTabListSync: start")
        for (entity in list) {
            // An entity that already holds a fragment keeps it. Only missing fragments are
            // created.
            if (entity.fragment != null) {
                continue
            }
            var fragment: Fragment? = null
            try {
                // A failing factory is logged and leaves the fragment null, so one broken tab
                // cannot abort the whole load.
                fragment = entity.fragmentObserver?.create()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            entity.fragment = fragment
        }
        TabsLog.d(TAG_TABS_HELPER, "loadValidTabListSync: end")

        // Drop tabs whose fragment could not be created
        val validTabs = list.toMutableList()
        val iterator = validTabs.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().fragment != null) {
                continue
            }
            iterator.remove()
        }
        // The adapter is attached only once. Later loads reuse it and just swap its contents.
        if (manager.host.getViewPager().adapter == null) {
            manager.host.getViewPager().adapter = manager.tabAdapter
        }
        val adapter = manager.tabAdapter
        // Clearing before addAll replaces the old tabs rather than appending, so a repeat call
        // leaves no duplicates.
        adapter.tabs.clear()
        if (validTabs.isNotEmpty()) {
            adapter.tabs.addAll(validTabs)
        }
        adapter.notifyDataSetChanged()

        // The tab count comes from the TabLayout after notifyDataSetChanged, and each index reads
        // the adapter entry at the same position.
        val tabCount = manager.host.getTabLayout().tabCount
        for (i in 0 until tabCount) {
            val tab = manager.host.getTabLayout().getTabAt(i) ?: continue
            val entity = manager.tabAdapter.tabs[i]
            // The shared tab view factory builds each tab's custom view. The tab's text is set to
            // the entity name so that findTabByName can find it by label.
            val view = TabFactories.tabEntityCreator.value.tabViewCreator.value.call(manager.activity, tab, entity) as View
            tab.text = entity.name
            tab.customView = view
        }
        manager.host.onLoadTabsFinish()
        TabsLog.d("TabsManager", "loadTabList: end")
    }

    /**
     * The start tab type comes from the config field chosen by audit mode, or is -1 when there is
     * no config. It is matched as a string against entity types. For example, auditCloseShow 4
     * becomes "4" and selects the first tab of type "4". If no tab matches, nothing is selected
     * and the pager stays where it is.
     */
    override fun onLoadTabsFinish() {
        DebugLog.d("onLoadTabsFinish---")
        val defaultTab = TabManager.getInstance().defaultConfig.value
        val selectType = if (defaultTab == null) {
            CoreLog.e("TabOptManager", "getSelectType error: defaultTab is null")
            -1
        } else {
            if (AuditMode.isEnabled()) defaultTab.auditOpenShow else defaultTab.auditCloseShow
        }
        val manager = tabsManager
        val type = selectType.toString()
        val tabLayout = manager.host.getTabLayout()
        val tabs = manager.tabAdapter.tabs
        val index = tabs.indexOfFirst { it.type == type }
        var tab: TabLayout.Tab? = null
        if (index < 0) {
            TabsLog.d(TAG_TABS_HELPER, "getTab error: index < 0, type:$type")
        } else {
            tab = tabLayout.getTabAt(index)
        }
        tab?.select()
    }

    /**
     * Called for each tab selection. A null entity is ignored and does not clear firstSelect.
     */
    override fun onSelectTab(
        position: Int,
        tabEntity: TabEntity?
    ) {
        KitLog.d(TAG, "onSelectTab: position:$position tabEntity:$tabEntity")
        if (tabEntity == null) {
            return
        }
        if (firstSelect) {
            firstSelect = false
            firstJump()
        }
        DebugLog.d("选中的tab类型-->${tabEntity.type}")
        when (tabEntity.type) {
            "4" -> {
                // 确保当点击第四个tab时，小红点消失
                EventDispatcher.onEvent("Z_tab_news_click")
                TabsLog.d(
                    TAG_TABS_HELPER,
                    "sendBadgeMessage: type:4 badgeAble:false"
                )
                val intent = Intent(ACTION_MESSAGE_TABS_BADGE).apply {
                    putExtra("type", "4")
                    putExtra("badge_able", false)
                }
                LocalBroadcastManager.getInstance(this@TabActivity)
                    .sendBroadcast(intent)
                return
            }

            "3" -> { // video tab点击
                EventDispatcher.onEvent("Z_tab_videoZ_click")
                return
            }

            else -> {}
        }

        // A type that is not a number becomes -1, which matches no registered tab, so the call
        // does nothing.
        val tabEntityType = tabEntity.type.toIntOrNull() ?: -1
        TabManager.getInstance().tabs.value[tabEntityType]?.onSelected()
    }

    /**
     * Runs in lifecycleScope, so it is cancelled if the activity is destroyed within the
     * three-second delay. Each call schedules its own broadcast.
     */
    private fun firstJump() {
        lifecycleScope.launch {
            delay(3000L)

            // The upper bound is exclusive, so the badge position is 1 to 8.
            val badgePosition = Random.nextInt(1, 9)
            TabsLog.d(
                TAG_TABS_HELPER,
                "sendBadgeMessage: type:4 badgePosition:$badgePosition"
            )
            val intent = Intent(ACTION_MESSAGE_TABS_BADGE).apply {
                putExtra("type", "4")
                putExtra("badge_position", badgePosition)
            }

            LocalBroadcastManager.getInstance(this@TabActivity)
                .sendBroadcast(intent)
        }
    }

    /**
     * Handles the eight actions added in initTabs. Tab actions select a tab by its visible label,
     * route actions open an ARouter path, and show_tab_guide queues showTabGuide.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or action is ignored.
            val action = intent?.action ?: return
            KitLog.d(
                TAG,
                "onReceive: action:$action"
            )
            when (action) {

                // 已废弃
                "wifi_action_video" -> {
                }

                "wifi_action_clean" -> {
                    // Does nothing if no tab currently has this label.
                    selectTabByName(this@TabActivity, "手机加速")
                }

                "wifi_action_news" -> {
                    selectTabByName(this@TabActivity, "头条")
                }

                "wifi_action_money" -> {
                    selectTabByName(this@TabActivity, "红包")
                }

                "m_action_phrase" -> {
                    ARouter.getInstance()
                        .build("/phrase/main").navigation()
                }

                "m_action_lottery" -> {
                    ARouter.getInstance()
                        .build("/lottery/main").navigation()
                }

                "m_action_scratch" -> {
                    ARouter.getInstance()
                        .build("/mirorio/pages/main").navigation()
                }

                "show_tab_guide" -> {
                    DebugLog.d(
                        "接收到了引导显示广播"
                    )
                    // The guide is built through the handler rather than directly inside
                    // onReceive.
                    handler.execute(Runnable {
                        showTabGuide(this@TabActivity)
                    })
                }

                else -> {}
            }
        }
    }

    /**
     * Has to run after the binding exists, because it reads the tab layout and pager from it. It
     * registers the receiver that onDestroy unregisters.
     */
    private fun initTabs() {
        // 适配全面屏等异形屏幕
        val window = window
        // The transparent status bar together with the layout flags lets content draw under the
        // status bar.
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        // Lay the content out behind the status bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // layoutInDisplayCutoutMode exists only from API 28. Short-edges mode lets the window
        // extend into a cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // These tab text and style values are set before loadTabList builds the tab views.
        TabConfig.textSize = 18.0f
        TabConfig.tabStyle = 1
        TabConfig.bottomTextResId = R.color.selector_bottom_textcolor

        val manager = tabsManager
        // Added before setupWithViewPager and loadTabList, so that selections made while loading,
        // including the one in onLoadTabsFinish, reach the manager's listener.
        manager.host.getTabLayout().addOnTabSelectedListener(manager.tabSelectedListener)

        manager.host.getTabLayout().setupWithViewPager(manager.host.getViewPager())

        loadTabList()
        // The manager is observed only after the first load.
        manager.activity.lifecycle.addObserver(manager)

        (getBinding() as MainBinding).viewPager.offscreenPageLimit = 10

        // These are exactly the actions the receiver's when block handles.
        val filter = IntentFilter()
        filter.addAction("wifi_action_clean")
        filter.addAction("wifi_action_money")
        filter.addAction("wifi_action_news")
        filter.addAction("wifi_action_video")
        filter.addAction("m_action_phrase")
        filter.addAction("m_action_lottery")
        filter.addAction("m_action_scratch")
        filter.addAction("show_tab_guide")

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, filter)
    }

    /**
     * Scans tabs in order and returns the first one whose text equals name, or null when none
     * does. A null name matches the first tab whose text is also null.
     */
    fun findTabByName(name: String?): TabLayout.Tab? {
        val tabCount = (getBinding() as MainBinding).tabLayout.tabCount
        for (index in 0 until tabCount) {
            val tab = (getBinding() as MainBinding).tabLayout.getTabAt(index) ?: continue
            if (name == tab.text) {
                KitLog.d(
                    TAG,
                    "getTabPosition: name:$name text:${tab.text}"
                )
                return tab
            }
        }
        return null
    }

    /** Re-queues the online-config work when 15 minutes have passed since the last time. */
    private val expiryCheck = ExpiryCheckRunnable()

    /**
     * The expiry check runs again on every resume.
     */
    override fun onResume() {
        super.onResume()
        expiryCheck.run()
    }

    override fun onDestroy() {
        super.onDestroy()
        DebugLog.d("---main-onDestroy")
        // Pairs with the registerReceiver call in initTabs.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored uri with the new intent's data. firstJump runs again whatever
        // firstSelect holds, so each new intent schedules another badge broadcast.
        uri = intent?.data?.toString()
        firstJump()
    }

    companion object {
        private const val TAG = "TabActivity"
        private const val TAG_TABS_HELPER = "TabsHelper"
        private const val ACTION_MESSAGE_TABS_BADGE = "message_tabs_badge"

        /**
         * Builds a non-cancelable mask over the decor view that highlights the labelled tab and
         * attaches one TabComponent, but only if the preference for that label is true (the
         * default) and the tab exists.
         */
        private fun showTabGuide(tabActivity: TabActivity) {
            // 仅当"红包"开关开启时才显示引导
            if (KvPrefs.INSTANCE.getBoolean(
                    "红包",
                    true
                )
            ) {
                tabActivity.findTabByName("红包")?.let {
                    val components = ArrayList<GuideComponent>()
                    val config = GuideConfiguration()
                    // The tab's own view is the highlight target, so the fallback lookup by
                    // targetViewId below is not used here.
                    config.targetView = it.view
                    config.alpha = 150
                    config.corner = 0
                    config.outsideTouchable = false
                    config.cancelable = false
                    config.padding = 0
                    components.add(TabComponent())
                    val guideCallback = RedPacketClickListener(tabActivity)
                    val visibilityListener = RedPacketListener()
                    val guide = Guide(config, tabActivity)
                    guide.targets = components
                    guide.dismissListener = visibilityListener
                    guide.clickListener = guideCallback
                    guide.maskTouchListener = null
                    guide.activity = tabActivity

                    // Build the mask over the decor view and highlight the target
                    val rootView = tabActivity.window.decorView as ViewGroup
                    val maskView = MaskView(tabActivity)
                    maskView.setFullingColor(tabActivity.resources.getColor(guide.config.fullingColorId))
                    maskView.setFullingAlpha(guide.config.alpha)
                    maskView.setHighTargetCorner(guide.config.corner)
                    maskView.setPadding(guide.config.padding)
                    maskView.setPaddingLeft(0)
                    maskView.setPaddingTop(0)
                    maskView.setPaddingRight(0)
                    maskView.setPaddingBottom(0)
                    maskView.setHighTargetGraphStyle(0)
                    maskView.setOverlayTarget(false)
                    maskView.setOnKeyListener(guide)
                    // The decor view's position in the window is passed as the origin, so the
                    // highlight rect is measured relative to that view.
                    val location = IntArray(2)
                    rootView.getLocationInWindow(location)
                    val parentX = location[0]
                    val parentY = location[1]
                    val guideConfig = guide.config
                    val targetView = guideConfig.targetView
                    if (targetView != null) {
                        maskView.setTargetRect(ViewRects.getViewAbsRect(targetView, parentX, parentY))
                    } else {
                        val target = tabActivity.findViewById<View>(guideConfig.targetViewId)
                        if (target != null) {
                            maskView.setTargetRect(ViewRects.getViewAbsRect(target, parentX, parentY))
                        }
                    }
                    // outsideTouchable is false here, so the guide itself receives every touch on
                    // the mask.
                    if (guide.config.outsideTouchable) {
                        maskView.isClickable = false
                    } else {
                        maskView.setOnTouchListener(guide)
                    }
                    // Each component's view gets wrap-content MaskView params carrying its anchor,
                    // fit position and offsets, plus the guide's internal click listener.
                    for (component in guide.targets!!) {
                        val inflater = tabActivity.layoutInflater
                        val view: View?
                        if (component == null) {
                            view = null
                        } else {
                            view = component.getView(inflater)
                            val params = MaskView.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.anchor = component.getAnchor()
                            params.fitPosition = component.getFitPosition()
                            params.offsetX = component.getXOffset()
                            params.offsetY = component.getYOffset()
                            view.layoutParams = params
                        }
                        view?.setOnClickListener(guide.internalClickListener)
                        maskView.addView(view)
                    }
                    guide.maskView = maskView

                    val decorView = tabActivity.window.decorView as ViewGroup
                    // The mask is added only when it has no parent and a target view is set. With
                    // no enter animation (-1), the dismiss listener's onConfirm runs at once.
                    // Otherwise GuideAnimationListener is attached to the enter animation.
                    if (guide.maskView!!.parent == null && guide.config.targetView != null) {
                        decorView.addView(guide.maskView)
                        val enterAnimationId = guide.config.enterAnimationId
                        if (enterAnimationId != -1) {
                            val animation = AnimationUtils.loadAnimation(tabActivity, enterAnimationId)
                            animation.setAnimationListener(GuideAnimationListener(guide))
                            guide.maskView!!.startAnimation(animation)
                        } else {
                            guide.dismissListener?.onConfirm()
                        }
                    }
                }
            }
        }

        /**
         * Does nothing when no tab has the given label.
         */
        @JvmStatic fun selectTabByName(tabActivity: TabActivity, name: String) {
            tabActivity.findTabByName(name)?.select()
        }
    }
}
