/*
 * Routes deep-link paths to router strings by prefix. register stores a prefix-to-router pair in a
 * shared map, and dispatch gives the caller's block the router of a matching prefix, or an empty
 * string when none applies. One dispatcher for the whole process is created lazily under
 * synchronization and reached through the holder's get.
 */
package app.deeplink;

import java.util.HashMap;

import app.logging.VLog;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkDispatcher {

    //非线程安全的
    public final HashMap<String, String> subscribers = new HashMap<>();

    public static final Lazy instance = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DispatcherFactory.INSTANCE);

    public static final InstanceHolder holder = new InstanceHolder(null);

    public static final class InstanceHolder {
        public InstanceHolder(DefaultConstructorMarker marker) {
        }

        public final DeepLinkDispatcher get() {
            return (DeepLinkDispatcher) instance.getValue();
        }
    }

    public final synchronized DeepLinkDispatcher register(String deepLink, String router) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        Intrinsics.checkNotNullParameter(router, "router");
        subscribers.put(deepLink, router);
        VLog.scoped("DeepLinkDispatchProxy").info("register: " + subscribers);
        return (DeepLinkDispatcher) instance.getValue();
    }

    public final void dispatch(String path, Function1<? super String, Unit> block) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(block, "block");
        // Keys are tried in HashMap order, which is not specified. So when several prefixes match,
        // registration order does not decide which router is chosen.
        for (String key : this.subscribers.keySet()) {
            if (!kotlin.text.StringsKt.startsWith(path, key, false)) {
                continue;
            }

            String router = this.subscribers.get(key);
            if (router == null) {
                router = "";
            }

            Intrinsics.checkNotNullExpressionValue(router, "subscribers[key] ?: \"\"");
            if (router.length() != 0) {
                VLog.scoped("DeepLinkDispatchProxy")
                        .info(path + " intercept suc ->" + router);
                block.invoke(router);
                return;
            }
            // the first matching key with an empty router ends the search
            break;
        }

        // This is reached when no key matches or when the first match has an empty router; the
        // block still runs, with "" as its argument.
        VLog.scoped("DeepLinkDispatchProxy").warn(path + " intercept fail: IDeepLink not found intercept path");
        block.invoke("");
    }
}
