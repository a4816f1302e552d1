package ad.load.queue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import com.app.apiimpl.ad.base.AdLoadStatus;
import com.app.apiimpl.ad.manager.load.IAdLoad;
import com.app.apiimpl.ad.util.LoadQueue;
import com.app.core.func.Mapper;
import com.app.core.sdk.ad.data.model.AdData;
import com.app.core.sdk.ad.intercept.PreloadInterceptor;
import com.app.core.sdk.tools.log.Logger;
import com.ext.ad.status.AdStatusExt;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class AllAdLoadQueue {
  public static final Companion Companion = new Companion(null);
  /**
   * Created by QueueFactory on the first getValue call, so all callers of getInstance share one
   * queue.
   */
  public static final Lazy<AllAdLoadQueue> lazyInstance = kotlin.LazyKt.lazy(QueueFactory.instance);
  // one load queue per ad id
  public final ConcurrentHashMap<String, AdLoadQueue> entryMap = new ConcurrentHashMap<>();

  /**
   * Loads accepted by enqueue but not yet handed to their per-id queue.
   */
  public final LoadQueue<IAdLoad> pendingLoads = new LoadQueue<>();

  /**
   * True while a drain loop in startLoad runs, so a nested call returns at once.
   */
  public AtomicBoolean loading = new AtomicBoolean(false);

  public AllAdLoadQueue(DefaultConstructorMarker marker) {
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

      // property reference for the delegated INSTANCE property
      static  {
          Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "INSTANCE", "getINSTANCE()Lcom/vellafen/apiimpl/ad/manager/queue/AllAdLoadQueue;"));
      }
      public final AllAdLoadQueue getInstance() {
          return (AllAdLoadQueue) lazyInstance.getValue();
      }

    public Companion() {
    }
  }




  /**
   * LOAD_START is reported before queuing, so every enqueued load reports it, even one later
   * blocked or dropped.
   */
  public final synchronized void enqueue(IAdLoad iAdLoad) {
      AdStatusExt.notifyStatus$default(iAdLoad, AdLoadStatus.LOAD_START, null, 2, null);
      this.pendingLoads.queue.add(iAdLoad);
      startLoad();
  }

  /**
   * An empty ad id yields null, and the load is then dropped with no status sent. Otherwise the
   * entry is created once and reused for every later load with the same id.
   */
  public final AdLoadQueue getEntry(IAdLoad iAdLoad) {
      String adId = iAdLoad.getAdData().adId;
      if (adId.length() == 0) {
          return null;
      }
      AdLoadQueue entry = (AdLoadQueue) entryMap.get(adId);
      if (entry == null) {
          entry = new AdLoadQueue(adId);
          entryMap.put(adId, entry);
      }
      return entry;
  }

  /**
   * Drains the pending queue until poll returns null. Loads added during a drain are picked up by
   * the same loop.
   */
  public final void startLoad() {
      Logger.getInstance().log(4, "AllAdLoadQueue", "startLoad", null);

      if (this.loading.get()) {
          Logger.getInstance().log(4, "AllAdLoadQueue", "startLoad: 正在加载中", null);
          return;
      }
      this.loading.set(true);
      while (true) {
          IAdLoad iAdLoad = pendingLoads.queue.poll();
          if (iAdLoad == null) {
              this.loading.set(false);
              return;
          }
          // any interceptor returning true blocks this load
          boolean allowed = true;
          // Every interceptor runs even after one has blocked the load, so each blocking one logs.
          for (Mapper<AdData, Boolean> interceptor : PreloadInterceptor.getInstance().interceptors) {
              Object intercepted = interceptor.apply(iAdLoad.getAdData());
              if (((Boolean) intercepted)) {
                  String msg2 = "preLoadOpt: 广告加载被拦截";
                  Logger.getInstance().log(4, "AllAdLoadQueue", msg2, null);
                  allowed = false;
              }
          }
          if (allowed) {
              AdLoadQueue entry = getEntry(iAdLoad);
              if (entry != null) {
                  entry.pendingLoads.queue.add(iAdLoad);
                  entry.startLoad(false);
              }
          } else {
              // Only intercepted loads are reported as failed here.
              AdStatusExt.notifyStatus$default(iAdLoad, AdLoadStatus.LOAD_FAILED, null, 2, null);
          }
      }
  }

  public AllAdLoadQueue() {
  }
}
