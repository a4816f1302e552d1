/*
 * Application class that, on creation, configures the shared AdLoadError instance and logging. In
 * the main process alone it also sets up the money component and a combined weather-data source
 * for widgets. The nested InitApplication supplies the app info, launcher and wallpaper parameters
 * to its AppInitializer base. Its lifecycle overrides only call through to that base.
 */
package com.mc.cpyr.weather.app.init;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import com.vellafen.api.biz.log.LogManager;
import app.ads.core.config.preload.AdLoadError;
import app.init.lifecycle.AppInitializer;
import app.bank.money.component.AmountChangeHandler;
import app.bank.money.component.BankComponent;
import app.bank.money.component.DecimalScale;
import app.bank.money.component.IgnoreAmountChange;
import app.bank.money.component.MoneyManager;
import app.boot.DebugConfig;
import app.boot.module.ModuleRegistry;
import app.galrivia.CarAppKeyReader;
import app.galrivia.DDParams;
import app.galrivia.WallpaperRes;
import app.entry.score.ActivityLauncher;
import app.entry.score.ScoreGrader;
import app.info.AppInfo;
import app.init.lifecycle.BaseApplication;
import app.util.ProcessUtils;
import app.redpack.state.WidgetRefreshCallback;
import app.result.state.Outcome;
import app.weather.handler.AdClickHandler;
import app.base.common.service.launch.LaunchHandler;

public final class AppExt  extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // The AdLoadError singleton is switched on and given four type names. Only video and msg
        // get timeout entries (10000 and 40000); splash and plaque get none.
        AdLoadError logManager = AdLoadError.Companion.getInstance();
        boolean isDebug = DebugConfig.Companion.isDebug();
        // Logging is enabled only when DebugConfig reports a debug build.
        LogManager.Companion.getInstance().enabled = isDebug;
        logManager.active = true;
        logManager.registerType("splash");
        logManager.registerType("msg");
        logManager.registerType("video");
        logManager.registerType("plaque");
        logManager.timeouts.put("video", 10000L);
        logManager.timeouts.put("msg", 40000L);
        String procName = ProcessUtils.getProcessName();
        // Only the main process (name without a ':' suffix) sets up the money component.
        if (procName.indexOf(':') == -1) {
            MoneyManager moneyManager = MoneyManager.getInstance();
            BankComponent component = new BankComponent(null);
            component.defaultMoney = 0.0F;
            DecimalScale decimal = DecimalScale.THREE_DECIMAL;
            component.decimal = decimal;
            BankComponent.applyDecimal(component, decimal);
            // The balance is capped at 82, under the 88 total; it is 0 until a stored balance loads.
            component.limitMoney = 82.0F;
            component.totalMoney = 88.0F;
            component.defaultRule = new ScoreGrader();
            component.customRule = new ScoreGrader();
            // The first query passes IgnoreAmountChange and runs before the component is attached
            // to MoneyManager. The second runs after attachment and carries an AmountChangeHandler
            // built on the manager.
            component.queryAccountMoney(IgnoreAmountChange.INSTANCE);
            moneyManager.component = component;
            component.queryAccountMoney(new AmountChangeHandler(moneyManager));
            // The widgets refresh once the realtime, hourly and daily weather have all loaded.
            MediatorLiveData<Outcome> widgetRefresh = new MediatorLiveData<>();
            // A single callback, holding a three-slot Outcome array and widgetRefresh, is shared
            // by the three sources added below.
            WidgetRefreshCallback widgetRefreshCallback = new WidgetRefreshCallback(new Outcome[3], widgetRefresh);
            widgetRefresh.addSource(AdClickHandler.realtimeStore, widgetRefreshCallback);
            widgetRefresh.addSource(AdClickHandler.hourlyStore, widgetRefreshCallback);
            widgetRefresh.addSource(AdClickHandler.dailyStore, widgetRefreshCallback);
            // A MediatorLiveData listens to its sources only while it has an active observer. This
            // empty forever-observer keeps the three sources attached for the life of the process.
            widgetRefresh.observeForever(state -> {
            });
        }
    }
    public static final class InitApplication extends AppInitializer {

        @Override
        public AppInfo getAppInfo() {
            // The delegate is created as PlatformImpl on first use and reused on later calls.
            // lazyHolder's value is returned only when the delegate reads back null.
            ModuleRegistry moduleRegistry = (ModuleRegistry) ModuleRegistry.defaultProvider.getValue();
            if (moduleRegistry.delegate == null) moduleRegistry.delegate = new app.agreement.PlatformImpl();
            AppInfo appInfo = moduleRegistry.delegate;
            return appInfo != null ? appInfo : (AppInfo)moduleRegistry.lazyHolder.getValue();
        }

        @Override
        public LaunchHandler createLauncher() {
            return new ActivityLauncher();
        }

        /**
         * onAttach, onProcessInit and onInit add nothing beyond the base class behavior.
         */
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
        }

        @Override
        public void onProcessInit(String processName, boolean inMainProcess) {
            super.onProcessInit(processName, inMainProcess);
        }

        @Override
        public void onInit() {
            super.onInit();
        }

        public InitApplication(Application context) {
            super(context);
        }

        @Override
        public DDParams createWallpaperParams() {
            // changeSwitch is passed as false. The two drawables form the WallpaperRes, and
            // ClassSupplier.INSTANCE supplies TabActivity.class to DDParams.
            boolean changeSwitch = false;
            WallpaperRes wallpaperRes = new WallpaperRes(R.drawable.wallpaper_preview, R.drawable.wallpaper_preview2);
            CarAppKeyReader keyReader = new CarAppKeyReader(application, null, 2);
            return new DDParams(changeSwitch, wallpaperRes, ClassSupplier.INSTANCE, null, false, false, keyReader, 40);
        }
    }

}
