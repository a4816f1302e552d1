/*
 * Sets up the download runtime and exposes entry points for starting downloads, updating tasks and
 * looking up download info. The constructor writes the context, the CityItemClick client,
 * broadcast receivers, activity callbacks, a download callback and the monitor hub into shared
 * static holders, and getInstance makes sure it runs once. startDownload and submitTask post their
 * work through ViewClickBinder and hand it to the shared DownloadTaskManager, which keeps task
 * handlers keyed by request key.
 */
package app.download.runtime;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.ss.android.downloadlib.c.f;

import app.common.util.thread.ViewClickBinder;
import app.sdk.download.api.config.ConfigSource;
import app.sdk.download.api.config.model.AdLoadError;
import app.sdk.download.api.config.model.ClickMonitor;
import app.sdk.download.api.config.model.DownloadRequest;
import app.sdk.download.api.config.model.TaskCallback;
import app.sdk.download.engine.client.CityItemClick;
import app.sdk.download.engine.client.DownloadInterceptor;
import app.sdk.download.engine.client.DownloadReceiver;
import app.sdk.download.engine.downloader.constants.MimeTypeConfig;
import app.sdk.download.engine.downloader.global.DownloadEngine;
import app.sdk.download.engine.downloader.global.DownloadGlobals;
import app.sdk.download.engine.downloader.global.DownloaderInstance;
import app.sdk.download.engine.downloader.hooks.DownloadHooks;
import app.sdk.download.engine.downloader.model.DownloadInfo;
import app.sdk.download.runtime.monitor.MonitorHub;
import app.sdk.download.runtime.settings.ContextHolder;
import app.download.settings.DownloadCallback;
import app.download.settings.DownloadTaskOperations;
import app.sdk.download.runtime.settings.event.CityAdapter;
import app.sdk.download.service.provider.DownloadService;
import app.sdk.download.service.provider.TaskDispatcher;

public class DownloadBootstrap {
   /**
    * Volatile so the unlocked read in getInstance sees a fully constructed object published by
    * another thread.
    */
   public static volatile DownloadBootstrap instance;
   public final DownloadTaskManager taskManager;
   public final ConfigSource listenerHub;
   /**
    * Read from listenerHub as the last step of the constructor, after all global wiring has been
    * done.
    */
   public final TaskDispatcher defaultTaskManager;
   public long startTime;
   /**
    * Null until the first getDownloadService call fills it.
    */
   public DownloadService downloadService;

   public DownloadBootstrap(final Context context) {
      this.taskManager = DownloadTaskManager.getInstance();
      this.listenerHub = new AdConfigStore();
      this.startTime = System.currentTimeMillis();
      // ContextHolder is initialized first because the following steps read the context back from
      // it rather than using the argument.
      ContextHolder.init(context);
      DownloaderInstance.with(ContextHolder.getContext());
      CityAdapter.instance.initializer.init();
      CityItemClick client = CityItemClick.getInstance();
      Context appContext = ContextHolder.getContext();
      ConfigProvider.CityClickListener cityListener = new ConfigProvider.CityClickListener();
      f legacyHelper = new f(context);
      ConfigProvider configProvider = new ConfigProvider();
      client.cityListener = cityListener;
      client.legacyHelper = legacyHelper;
      client.downloadHelperFactoryFallback = configProvider;
      // The static initialized flag limits this block to the first construction that has a
      // context and registers the receiver. The three client fields assigned above are replaced
      // on every construction, including later ones.
      if (appContext != null && !CityItemClick.initialized) {
         MimeTypeConfig.setMimeType("application/vnd.android.package-archive");
         DownloadGlobals.setContext(appContext);
         DownloadGlobals.setDownloadListener(new CityItemClick.DownloadListenerGroup());
         // Checked on its own so the receiver is registered at most once, even while initialized
         // is still false.
         if (!CityItemClick.receiverRegistered) {
            // An existing receiver object is reused, so an unregister call always targets the
            // instance that was registered.
            if (client.receiver == null) {
               client.receiver = new DownloadReceiver();
            }

            try {
               IntentFilter networkFilter = new IntentFilter();
               networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
               networkFilter.addAction("android.intent.action.BOOT_COMPLETED");
               networkFilter.addAction("android.ss.intent.action.DOWNLOAD_COMPLETE");
               IntentFilter packageFilter = new IntentFilter();
               packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
               packageFilter.addAction("android.intent.action.PACKAGE_REPLACED");
               // Package broadcasts carry a package: URI, so without this data scheme the filter
               // would match none of them.
               packageFilter.addDataScheme("package");
               IntentFilter mediaFilter = new IntentFilter();
               mediaFilter.addAction("android.intent.action.MEDIA_MOUNTED");
               // Media-mounted broadcasts carry a file: URI, so this scheme is required for the
               // filter to match.
               mediaFilter.addDataScheme("file");
               DownloadGlobals.getContext().registerReceiver(client.receiver, networkFilter);
               DownloadGlobals.getContext().registerReceiver(client.receiver, packageFilter);
               DownloadGlobals.getContext().registerReceiver(client.receiver, mediaFilter);
               // Set only after all three register calls return without throwing.
               CityItemClick.receiverRegistered = true;
            } catch (Exception e) {
               e.printStackTrace();
               try {
                  // If any register call throws, this undoes the registrations that did succeed.
                  // It throws itself when nothing was registered, and that exception is swallowed.
                  DownloadGlobals.getContext().unregisterReceiver(client.receiver);
               } catch (Exception ignored) {
               }
            }
         }

         DownloadHooks.interceptor = new DownloadInterceptor(client);
         // initialized follows the registration result, so after a failed registration the whole
         // block runs again on the next construction.
         CityItemClick.initialized = CityItemClick.receiverRegistered;
      }

      ConfigProvider.ActivityCallbacks activityCallbacks = new ConfigProvider.ActivityCallbacks();
      CityItemClick.getInstance().downloadHelperOptions = activityCallbacks;
      DownloaderInstance.with(context);
      DownloadEngine.getInstance();
      // Locking the shared list makes the contains check and the add atomic with respect to other
      // threads that take the same lock.
      synchronized (DownloadGlobals.activityCallbacks) {
         if (!DownloadGlobals.activityCallbacks.contains(activityCallbacks)) {
            DownloadGlobals.activityCallbacks.add(activityCallbacks);
         }
      }

      CityItemClick.getInstance();
      DownloadCallback downloadCallback = new DownloadCallback();
      DownloaderInstance.with(DownloadGlobals.getContext());
      DownloadGlobals.setDownloadCallback(downloadCallback);
      DownloadGlobals.receiverHolder = new ConfigProvider.ReceiverHolder();
      CityItemClick monitorClient = CityItemClick.getInstance();
      // Lazily creates one MonitorHub shared by all clients, with the same double-checked locking
      // used for the other singletons.
      if (MonitorHub.instance == null) {
         synchronized (MonitorHub.class) {
            if (MonitorHub.instance == null) {
               MonitorHub.instance = new MonitorHub();
            }
         }
      }
      monitorClient.monitorHub = MonitorHub.instance;
      this.defaultTaskManager = this.listenerHub.getTaskDispatcher();
   }

   /**
    * Caches the shared DownloadServiceImpl singleton on this object. It is created under a class
    * lock the first time any instance asks for it.
    */
   public DownloadService getDownloadService() {
      if (this.downloadService == null) {
         if (DownloadServiceImpl.instance == null) {
            synchronized (DownloadServiceImpl.class) {
               if (DownloadServiceImpl.instance == null) {
                  DownloadServiceImpl.instance = new DownloadServiceImpl();
               }
            }
         }
         this.downloadService = DownloadServiceImpl.instance;
      }

      return this.downloadService;
   }

   /**
    * The context is used only when the instance is first created. Later calls return the existing
    * instance and ignore the argument.
    */
   public static DownloadBootstrap getInstance(final Context context) {
      if (instance == null) {
         synchronized (DownloadBootstrap.class) {
            if (instance == null) {
               // Creation runs here under the lock, so the returned instance is always set.
               instance = new DownloadBootstrap(context);
            }
         }
      }

      return instance;
   }

   /**
    * Runs the update through ViewClickBinder instead of on the caller's thread. It passes null for
    * the state listener and event handler, and a key with no active handler is ignored by
    * updateTask.
    */
   public void submitTask(final String key, final long id, final int type, final AdLoadError adLoadError, final TaskCallback taskCallback) {
      ViewClickBinder.post(new Runnable() {
         @Override
         public void run() {
            DownloadBootstrap.this.taskManager.updateTask(key, id, type, adLoadError, taskCallback, null, null);
         }
      });
   }

   public DownloadInfo queryDownloadInfo(String key) {
      DownloadInfo info;
      // A null or empty key returns null without querying the client.
      if (TextUtils.isEmpty(key)) {
         info = null;
      } else {
         info = CityItemClick.getInstance().findDownloadInfo(ContextHolder.getContext(), key);
      }

      return info;
   }

   /**
    * Handlers are chosen in this order: the active handler already bound to the request key, then
    * a handler taken from the idle pool, then a newly created one. A null request or an empty key
    * does nothing.
    */
   public void startDownload(final Context context, final int id, final ClickMonitor monitor, final DownloadRequest request) {
      ViewClickBinder.post(new Runnable() {
         @Override
         public void run() {
            DownloadTaskManager manager = DownloadBootstrap.this.taskManager;
            if (request != null && !TextUtils.isEmpty(request.getKey())) {
               DownloadTaskOperations activeHandler = manager.activeHandlers.get(request.getKey());
               if (activeHandler != null) {
                  activeHandler.withContext(context).withMonitor(id, monitor).withRequest(request).bind();
               } else if (!manager.idleHandlers.isEmpty()) {
                  synchronized (manager) {
                     // Checked again under the lock because another thread may have emptied the
                     // pool after the unlocked isEmpty check. In that case a new handler is
                     // created instead.
                     if (manager.idleHandlers.size() <= 0) {
                        manager.createHandler(context, id, monitor, request);
                     } else {
                        DownloadTaskOperations idleHandler = manager.idleHandlers.remove(0);
                        idleHandler.withContext(context).withMonitor(id, monitor).withRequest(request).bind();
                        // Moving the handler from the idle list into the active map means the next
                        // call with the same key rebinds this handler rather than taking another.
                        manager.activeHandlers.put(request.getKey(), idleHandler);
                     }
                  }
               } else {
                  manager.createHandler(context, id, monitor, request);
               }
            }
         }
      });
   }
}
