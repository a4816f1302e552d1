package com.mc.cpyr.weather.app.init;

import android.app.Application;
import android.content.Context;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import com.vellafen.api.biz.log.LogManager;
import app.ads.core.config.preload.AdLoadError;
import app.autosize.compat.AppInitializer;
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
import app.entry.score.AmountRule;
import app.info.AppInfo;
import app.init.lifecycle.BaseApplication;
import app.init.process.CacheRegistry;
import app.launch.Launcher;

/**
 * Sets up logging, the ad types and their timeouts, and, in the main process only, the money
 * component.
 */
public final class AppExt  extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AdLoadError logManager = AdLoadError.Companion.getInstance();
        boolean isDebug = DebugConfig.Companion.isDebug();
        // Logging is on only when DebugConfig reports a debug build.
        LogManager.Companion.getInstance().enabled = isDebug;
        logManager.active = true;
        logManager.registerType("splash");
        logManager.registerType("msg");
        logManager.registerType("video");
        logManager.registerType("plaque");
        // Only "video" (10000) and "msg" (40000) get timeouts. "splash" and "plaque" are
        // registered without one.
        logManager.timeouts.put("video", 10000L);
        logManager.timeouts.put("msg", 40000L);
        String procName = CacheRegistry.getProcessName();
        // Only the main process (name without a ':' suffix) sets up the money component.
        if (procName.indexOf(':') == -1) {
            MoneyManager moneyManager = MoneyManager.getInstance();
            BankComponent component = new BankComponent(null);
            component.amount = 0.0F;
            DecimalScale decimal = DecimalScale.THREE_DECIMAL;
            component.decimal = decimal;
            // applyDecimal gets the same scale that was just assigned, so the field and the
            // applied scale match.
            BankComponent.applyDecimal(component, decimal);
            // The allowed range is 82 to 88, while the amount starts at 0.
            component.minAmount = 82.0F;
            component.maxAmount = 88.0F;
            component.primaryRule = new AmountRule();
            component.secondaryRule = new AmountRule();
            component.addListener(IgnoreAmountChange.INSTANCE);
            moneyManager.component = component;
            // This handler is attached only after moneyManager.component points at this component.
            component.addListener(new AmountChangeHandler(moneyManager));
        }
    }
    public static final class InitApplication extends AppInitializer {

        @Override
        public AppInfo getAppInfo() {
            // The delegate is used when it is set. Otherwise the value held in lazyHolder is
            // returned.
            ModuleRegistry moduleRegistry = (ModuleRegistry) ModuleRegistry.defaultProvider.getValue();
            AppInfo appInfo = moduleRegistry.delegate;
            return appInfo != null ? appInfo : (AppInfo)moduleRegistry.lazyHolder.getValue();
        }

        @Override
        public Launcher createLauncher() {
            return new ActivityLauncher();
        }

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
            boolean changeSwitch = false;
            WallpaperRes wallpaperRes = new WallpaperRes(R.drawable.wallpaper_preview, R.drawable.wallpaper_preview2);
            CarAppKeyReader keyReader = new CarAppKeyReader(appInfo, null, 2);
            // The wallpaper switch is off. ClassSupplier.INSTANCE supplies TabActivity.class.
            return new DDParams(changeSwitch, wallpaperRes, ClassSupplier.INSTANCE, null, false, false, keyReader, 40);
        }
    }

}
