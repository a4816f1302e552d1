/*
 * Singleton WallpaperSdk that resolves the real SDK from ServiceRegistry on each call and forwards
 * to it. Queries fall back when no SDK is found or the SDK yields null, returning the NO_OP
 * handle, false or an empty string. Commands such as init, callback registration and shutdown are
 * simply skipped in that case. Nothing is cached, so an SDK registered later is used from its next
 * call on.
 */
package app.galrivia;

import android.content.Context;

import com.daemon.sdk.core.ServiceRegistry;

import kotlin.jvm.internal.Intrinsics;

// Forwards every call to the SDK registered under "/export/sdk/d"; without one, falls back to default results.
public final class SdkDelegate implements WallpaperSdk {
    public static final SdkDelegate INSTANCE = new SdkDelegate();

    @Override
    public WallpaperHandle getWallpaperRes() {
        WallpaperSdk sdk = this.getSdk();
        WallpaperHandle handle;
        if (sdk != null) {
            handle = sdk.getWallpaperRes();
            if (handle != null) {
                return handle;
            }
        }

        // This line is reached both when no SDK is registered and when the SDK returns null, so
        // this method never returns null.
        handle = WallpaperHandle.Handle.NO_OP;
        return handle;
    }

    @Override
    public boolean isAvailable() {
        WallpaperSdk sdk = this.getSdk();
        boolean available;
        if (sdk != null) {
            available = sdk.isAvailable();
        } else {
            available = false;
        }

        return available;
    }

    @Override
    public String getVersion() {
        WallpaperSdk sdk = this.getSdk();
        String version;
        if (sdk != null) {
            version = sdk.getVersion();
            if (version != null) {
                return version;
            }
        }

        return "";
    }

    @Override
    public void init(Context context) {
        // The null check runs before the lookup, so a null context throws even when no SDK is
        // registered.
        Intrinsics.checkNotNullParameter(context, "context");
        WallpaperSdk sdk = this.getSdk();
        if (sdk != null) {
            sdk.init(context);
        }

    }

    @Override
    public void registerCallback(StatusCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        WallpaperSdk sdk = this.getSdk();
        if (sdk != null) {
            sdk.registerCallback(cb);
        }

    }

    @Override
    public void unregisterCallback(StatusCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        WallpaperSdk sdk = this.getSdk();
        if (sdk != null) {
            sdk.unregisterCallback(cb);
        }

    }

    @Override
    public String getBuildTag() {
        WallpaperSdk sdk = this.getSdk();
        String tag;
        if (sdk != null) {
            tag = sdk.getBuildTag();
            if (tag != null) {
                return tag;
            }
        }

        return "";
    }

    public final WallpaperSdk getSdk() {
        // The SDK is looked up afresh on every call, and a registered object that is not a
        // WallpaperSdk makes this cast throw ClassCastException.
        return (WallpaperSdk) ServiceRegistry.lookup("/export/sdk/d");
    }

    @Override
    public void shutdown() {
        WallpaperSdk sdk = this.getSdk();
        if (sdk != null) {
            sdk.shutdown();
        }

    }
}
