/*
 * Holds the clean scene's flow path and scene entity, both of which must be assigned before the
 * methods that read them are called. It also offers the clean steps an ad availability check,
 * event logging and a "style:clean" logger. checkAdAvailable joins AdManager's cache state with
 * the flow's "from" value, the configured ad type and whether the activity is resumed, reports
 * them as an "if_ad" event, and returns only the cache state. getConfig bundles flow and entity
 * data for the clean-after page.
 */
package app.ads.state;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import ad.config.remote.FlowPath;
import app.boot.EventDispatcher;
import app.channel.config.AdConfig;
import app.core.ad.sdk.base.config.AdConfigProvider;
import app.core.sdk.ad.loader.AdManager;
import app.scenes.ScenesEntity;
import app.logging.VLog;
import kotlin.jvm.internal.Intrinsics;

public final class CleanViewModel2 extends ViewModel {
   /**
    * This is null until assigned, and every reader here throws
    * UninitializedPropertyAccessException if it is still null.
    */
   public FlowPath flowPath;
   public ScenesEntity entity;

   /**
    * Reporting never changes the result: the return value is just the AdManager cache state for
    * the position.
    */
   public final boolean checkAdAvailable(FragmentActivity activity, String adPosition) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(adPosition, "adPosition");
      boolean ready = AdManager.Companion.getInstance().hasCache(adPosition);
      FlowPath flow = this.flowPath;
      if (flow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("flowPath");
         throw null;
      }

      String from = flow.toMap().get("from");
      String adType = "unknown";
      // A missing "from" is reported as "unknown", as is the ad type when there is no config entry
      // or its type is null.
      if (from == null) {
         from = "unknown";
      }

      AdConfig.AdPosition item = AdConfigProvider.getInstance().getAdConfig(adPosition);
      if (item != null) {
         String type = item.type;
         if (type != null) {
            adType = type;
         }
      }

      String adStatus;
      if (ready) {
         adStatus = "yes";
      } else {
         adStatus = "no";
      }

      Lifecycle lifecycle = activity.getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, "activity.lifecycle");
      String isShow;
      // The cast assumes the activity's lifecycle is a LifecycleRegistry. isShow is "1" only in
      // RESUMED, so a paused or stopped activity gives "0".
      if (((LifecycleRegistry) lifecycle).getCurrentState() == Lifecycle.State.RESUMED) {
         isShow = "1";
      } else {
         isShow = "0";
      }

      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(adStatus, "ad_status");
      Intrinsics.checkNotNullParameter(adPosition, "ad_post");
      Intrinsics.checkNotNullParameter(adType, "ad_type");
      Intrinsics.checkNotNullParameter(isShow, "isShow");
      // "ad_post" carries the position string; for example, a cached ad with the activity resumed
      // reports ad_status "yes" and isShow "1".
      ArrayMap<String, String> params = new ArrayMap<>();
      params.put("from", from);
      params.put("ad_status", adStatus);
      params.put("ad_post", adPosition);
      params.put("ad_type", adType);
      params.put("isShow", isShow);
      EventDispatcher.report("if_ad", params);
      params.clear();
      return ready;
   }

   public final void logEvent(String event) {
      Intrinsics.checkNotNullParameter(event, "event");
      ScenesEntity entity = this.entity;
      // Logging needs the entity, because its param map is sent with every event.
      if (entity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("entity");
         throw null;
      }

      // Needs entity set. The event is tracked with that entity's params.
      EventDispatcher.dispatch(event, entity.param);
   }

   /**
    * A new scoped logger is fetched on each call, and the three alias methods below forward to
    * these same operations.
    */
   public final VLog.ScopedLogger scopedLog() {
      VLog.ScopedLogger logger = VLog.scoped("style:clean");
      Intrinsics.checkNotNullExpressionValue(logger, "VLog.scoped(\"style:clean\")");
      return logger;
   }

   public final ScenesEntity getEntity() {
      ScenesEntity entity = this.entity;
      if (entity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("entity");
         throw null;
      }

      return entity;
   }

   /** scopedLog, under the name the clean steps call it by. */
   public final VLog.ScopedLogger getLogger() {
      return scopedLog();
   }

   /** logEvent, under the name the clean steps call it by. */
   public final void trackEvent(String event) {
      logEvent(event);
   }

   /** checkAdAvailable, under the name the clean steps call it by. */
   public final boolean isAdReady(FragmentActivity activity, String adPosition) {
      return checkAdAvailable(activity, adPosition);
   }

   /**
    * The clean-after page's settings, read from the flow and the entity: the events' params (the
    * flow's), the scene it shows (the entity's after item) and its auto-close delay in seconds.
    */
   public final Config getConfig() {
      FlowPath flow = this.flowPath;
      if (flow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("flowPath");
         throw null;
      }
      // getEntity throws when the entity is unset, so a config needs both flowPath and entity
      // assigned.
      ScenesEntity entity = getEntity();
      return new Config(flow.toMap(), entity.after, entity.autoCloseDelay);
   }

   /** What the clean-after page reads through getConfig(). */
   public static final class Config {
      public final java.util.Map<String, String> source;
      public final app.scenes.SceneItem scene;
      public final int delay;

      public Config(java.util.Map<String, String> source, app.scenes.SceneItem scene, int delay) {
         this.source = source;
         this.scene = scene;
         this.delay = delay;
      }
   }
}
