/*
 * Publishes a stored login flag and ties itself to a lifecycle owner. The constructor reads the
 * boolean stored under "app:wx:login" in the default MMKV store into the shared loginState
 * LiveData, then registers this object as an observer of the owner's lifecycle. On destroy it
 * removes itself from the shared SubscriberRegistry while holding that registry's lock. loginState
 * is static, so every instance writes the same LiveData.
 */
package com.mc.cpyr.wxsdk;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.base.core.lib.arch.lifecycle.LifecycleOwnerWrapper;
import app.base.core.lib.util.log.AppLogger;
import app.shared.lib.event.bus.SubscriberRegistry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class WXManager implements LifecycleObserver {

    public static final Companion Companion = new Companion(null);
    public static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    public final MMKV storage;
    public LifecycleOwner lifecycleOwner;

    public WXManager(Context context, LifecycleOwner lifecycleOwner) {
        // Both lazy delegates are created and discarded without being read, so neither provider
        // runs here.
        LazyKt.lazy(new StateProvider());
        LazyKt.lazy(ComponentProvider.INSTANCE);
        MMKV mmkv = MMKV.defaultMMKV();
        storage = mmkv;
        new WeakReference(context);
        this.lifecycleOwner = lifecycleOwner;
        // LiveData.setValue must run on the main thread, so the constructor has to be called
        // there.
        loginState.setValue(storage.decodeBool("app:wx:login", false));
        LifecycleOwner adSdkConfig = this.lifecycleOwner;
        // Runs after lifecycleOwner is assigned; a null owner throws here.
        adSdkConfig.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        AppLogger.ScopedLogger logger = AppLogger.scoped("WXManager");
        logger.log("onDestroy");
        Lazy lazyHolder = SubscriberRegistry.instanceDelegate;
        SubscriberRegistry locked;
        SubscriberRegistry lockedHolder = locked = (SubscriberRegistry) lazyHolder.getValue();
        // Synchronizes on the registry itself, so removal cannot interleave with other code
        // locking the same registry.
        synchronized (locked) {
            lockedHolder.subscribers.remove(this);
        }
    }

    private final class StateProvider extends Lambda implements Function0 {
        StateProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            LifecycleOwner lifecycleOwner = WXManager.this.lifecycleOwner;
            if (lifecycleOwner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                throw null;
            }
            return new LifecycleOwnerWrapper(lifecycleOwner);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
