/*
 * Funnels ad load requests through one shared queue that filters them and hands each survivor to a
 * per-ad-id AdLoadQueue. enqueue reports LOAD_START, queues the listener and calls startLoad.
 * startLoad drains pendingLoads, runs every PreloadInterceptor on each ad, and either reports
 * LOAD_FAILED or adds the listener to the entry from getEntry and starts that entry. The single
 * instance is built lazily through QueueFactory and reached via Companion.getInstance.
 */
package ad.load.queue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ad.container.AdStatus;
import app.ad.display.AdStatusListener;
import app.ad.queue.ConcurrentQueueHolder;
import app.ad.data.AdData;
import com.vellafen.api.biz.log.LogManager;
import com.app.core.func.Mapper;
import com.app.core.sdk.ad.intercept.PreloadInterceptor;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class AllAdLoadQueue {
  public static final Companion Companion = new Companion(null);
  public static final Lazy<AllAdLoadQueue> lazyInstance = kotlin.LazyKt.lazy(QueueFactory.instance);
  // one load queue per ad id
  public final ConcurrentHashMap<String, AdLoadQueue> entryMap = new ConcurrentHashMap<>();

  /**
   * Listeners waiting for startLoad; enqueue adds to its queue and startLoad polls it until it is
   * empty.
   */
  public final ConcurrentQueueHolder<AdStatusListener> pendingLoads = new ConcurrentQueueHolder<>();

  /**
   * True while startLoad is draining, so a call that arrives meanwhile, such as an enqueue from a
   * status callback on the same thread, returns at once and its listener is picked up by the
   * running loop.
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




  public final synchronized void enqueue(AdStatusListener iAdLoad) {
      iAdLoad.notifyStatus(AdStatus.LOAD_START, "");
      this.pendingLoads.queue.add(iAdLoad);
      startLoad();
  }

  public final AdLoadQueue getEntry(AdStatusListener iAdLoad) {
      String adId = iAdLoad.getAd().adId;
      // An empty ad id yields null, and startLoad then does not queue that listener anywhere.
      if (adId.length() == 0) {
          return null;
      }
      // The entry is created on first use, so later loads for the same id share one AdLoadQueue.
      AdLoadQueue entry = (AdLoadQueue) entryMap.get(adId);
      if (entry == null) {
          entry = new AdLoadQueue(adId);
          entryMap.put(adId, entry);
      }
      return entry;
  }

  public final void startLoad() {
      LogManager.getInstance().log(4, "AllAdLoadQueue", "startLoad", null);

      if (this.loading.get()) {
          LogManager.getInstance().log(4, "AllAdLoadQueue", "startLoad: 正在加载中", null);
          return;
      }
      this.loading.set(true);
      while (true) {
          AdStatusListener iAdLoad = pendingLoads.queue.poll();
          if (iAdLoad == null) {
              // The flag is cleared only once the queue is empty, which lets the next enqueue
              // start a fresh drain.
              this.loading.set(false);
              return;
          }
          // any interceptor returning true blocks this load
          boolean allowed = true;
          // The loop does not stop at the first true result, so every interceptor is applied to
          // each ad.
          for (Mapper<AdData, Boolean> interceptor : PreloadInterceptor.getInstance().interceptors) {
              Object intercepted = interceptor.apply(iAdLoad.getAd());
              if (((Boolean) intercepted)) {
                  String msg2 = "preLoadOpt: 广告加载被拦截";
                  LogManager.getInstance().log(4, "AllAdLoadQueue", msg2, null);
                  allowed = false;
              }
          }
          if (allowed) {
              AdLoadQueue entry = getEntry(iAdLoad);
              if (entry != null) {
                  entry.pendingAds.queue.add(iAdLoad);
                  entry.startLoad(false);
              }
          } else {
              iAdLoad.notifyStatus(AdStatus.LOAD_FAILED, "");
          }
      }
  }

  public AllAdLoadQueue() {
  }
}
