package app.util.reflect.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Helpers for dynamic proxies. */
public final class ProxyMethods {

    private ProxyMethods() {
    }

    /**
     * The default handling of a proxied call: an interface's default method runs its own body;
     * Object's methods answer for the proxy itself; any other method has none and returns null.
     */
    public static Object invokeDefault(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.isDefault()) {
            return InvocationHandler.invokeDefault(proxy, method, args);
        }
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return proxy.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
            default:
                return null;
        }
    }
}
