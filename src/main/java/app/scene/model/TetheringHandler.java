package app.scene.model;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * InvocationHandler for the tethering callback proxy.
 */
public final class TetheringHandler implements InvocationHandler {
    public final Marker target;

    public TetheringHandler(Marker target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Reports the two tethering callbacks; every other call goes to the default handling
        switch (method.getName()) {
            // Works only when target is a TetheringController.Callback; any other Marker makes the
            // cast throw ClassCastException.
            case "onTetheringStarted":
                ((TetheringController.Callback) target).controller.getLogger().info("tethering started");
                return null;
            case "onTetheringFailed":
                ((TetheringController.Callback) target).controller.getLogger().error("tethering failed");
                return null;
            // Every other method passes through the default handling, and the proxy call returns
            // whatever that produces.
            default:
                return app.util.reflect.proxy.ProxyMethods.invokeDefault(proxy, method, args);
        }
    }
}
