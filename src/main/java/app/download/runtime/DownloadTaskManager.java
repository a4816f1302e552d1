/*
 * Keeps download task handlers in two collections: a pool of idle handlers and a map of handlers
 * bound to request keys. DownloadBootstrap.startDownload takes from idleHandlers or calls
 * createHandler, and both paths put the bound handler into activeHandlers. findHandler and
 * updateTask then look handlers up by that same key. Both collections are concurrent types, so
 * single reads need no lock, while the take-from-pool step synchronizes on this manager.
 */
package app.download.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sdk.download.api.config.listener.DownloadEventHandler;
import app.sdk.download.api.config.listener.DownloadStateListener;
import app.sdk.download.api.config.model.AdLoadError;
import app.sdk.download.api.config.model.ClickMonitor;
import app.sdk.download.api.config.model.DownloadRequest;
import app.sdk.download.api.config.model.TaskCallback;
import app.sdk.download.runtime.settings.DownloadTaskHandler;
import app.download.settings.DownloadTaskOperations;

public class DownloadTaskManager {
   public static volatile DownloadTaskManager instance;
   public final List<DownloadTaskOperations> idleHandlers = new CopyOnWriteArrayList<>();
   public final Map<String, DownloadTaskOperations> activeHandlers = new ConcurrentHashMap<>();
   public final CopyOnWriteArrayList<Object> listeners;
   public long lastUpdateTime;
   /**
    * Bound to the main thread's looper at construction, whichever thread calls getInstance first.
    */
   public final Handler mainHandler;

   public DownloadTaskManager() {
      this.listeners = new CopyOnWriteArrayList<>();
      this.mainHandler = new Handler(Looper.getMainLooper());
   }

   /**
    * Configures and binds the handler before publishing it in activeHandlers, so a lookup never
    * finds an unbound handler. An existing entry under the same key is replaced. The key must be
    * non-null because ConcurrentHashMap rejects null keys.
    */
   public final void createHandler(Context context, int id, ClickMonitor monitor, DownloadRequest request) {
      if (request == null) {
         return;
      }
      DownloadTaskHandler handler = new DownloadTaskHandler();
      handler.withContext(context);
      handler.withMonitor(id, monitor);
      handler.withRequest(request);
      handler.bind();
      this.activeHandlers.put(request.getKey(), handler);
   }

   public static DownloadTaskManager getInstance() {
      if (instance == null) {
         synchronized (DownloadTaskManager.class) {
            if (instance == null) {
               instance = new DownloadTaskManager();
            }
         }
      }
      return instance;
   }

   /**
    * Returns null for an empty key, an empty map, a missing key, or a handler that is not a
    * DownloadTaskHandler.
    */
   public DownloadTaskHandler findHandler(String key) {
      Map<String, DownloadTaskOperations> handlers = this.activeHandlers;
      if (handlers != null && handlers.size() != 0 && !TextUtils.isEmpty(key)) {
         DownloadTaskOperations handler = this.activeHandlers.get(key);
         if (handler instanceof DownloadTaskHandler) {
            return (DownloadTaskHandler) handler;
         }
      }

      return null;
   }

   /**
    * Applies the settings only to a handler already active under the key. Each with call runs in
    * chain order, and apply(type) runs last. Unknown or empty keys are silently ignored.
    */
   public void updateTask(String key, long id, int type, AdLoadError adLoadError, TaskCallback taskCallback, DownloadStateListener stateListener, DownloadEventHandler eventHandler) {
      if (!TextUtils.isEmpty(key)) {
         DownloadTaskOperations handler = this.activeHandlers.get(key);
         if (handler != null) {
            handler.withId(id).withAdLoadError(adLoadError).withTaskCallback(taskCallback).withStateListener(stateListener).withEventHandler(eventHandler).apply(type);
         }
      }

   }
}
