/*
 * Gate that checks whether both the ad config and the online config have loaded. When they have,
 * or when forced, it records the load time, fires and clears the pending callback and cancels the
 * pending job. The config observers call it with forced false on each change, so whichever config
 * arrives second passes the gate.
 */
package app.init;

import app.core.common.ads.config.store.AdConfigHolder;
import app.core.common.model.ResultCallback;
import app.core.main.log.AppLogger;
import app.welcome.WelcomeStore;
import app.platform.common.service.config.OnlineConfigStore;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class SdkPrepareHelper {
   public static final SdkPrepareHelper INSTANCE = new SdkPrepareHelper();

   /**
    * One-shot: invoked with true on the first passing check, then set to null so later passing
    * checks skip it.
    */
   public static ResultCallback<Boolean> checkCallback;
   /**
    * Cancelled and cleared on the first passing check.
    */
   public static Job pendingDisposable;

   /**
    * forced skips both readiness checks; the return value tells whether the gate passed.
    */
   public final boolean checkConfig(String type, boolean forced) {
      String msg = "checkConfig: type:" + type + " force:" + forced;
      AppLogger.instance.info("SdkPrepareHelper", msg);
      if (!forced) {
         boolean ok = AdConfigHolder.getInstance().adConfigLiveData.getValue() != null;
         if (!ok) {
            AppLogger.instance.info("SdkPrepareHelper", "isInit: adConfigLiveData is null");
         } else {
            Long onlineCfgDate = OnlineConfigStore.onlineConfigLiveData.getValue();
            // A null date means not yet loaded; negative dates also fail, e.g. -1 fails while 0
            // passes.
            if (onlineCfgDate == null || onlineCfgDate < 0L) {
               msg = "isInit: onlineCfgDate[" + onlineCfgDate + "] < 0";
               AppLogger.instance.info("SdkPrepareHelper", msg);
               ok = false;
            }
         }
         if (!ok) return false;
      }
      AppLogger.instance.info("SdkPrepareHelper", "checkConfig out:");
      // This runs on every passing call, so repeat calls overwrite the stored time.
      WelcomeStore.getInstance().storage.putLong("load:config:time", System.currentTimeMillis());
      ResultCallback<Boolean> cb = checkCallback;
      if (cb != null) cb.accept(true);
      checkCallback = null;
      Job pd = pendingDisposable;
      if (pd != null) pd.cancel((CancellationException) null);
      pendingDisposable = null;
      return true;
   }
}
