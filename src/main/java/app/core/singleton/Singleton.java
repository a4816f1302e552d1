/*
 * Keeps one instance per subclass in a shared static map; each is created reflectively on first
 * request and returned from the map afterwards.
 */
package app.core.singleton;

import java.util.HashMap;
import java.util.Map;

/**
 * 单例基类，按子类类型缓存实例。
 */
public abstract class Singleton {
    /**
     * 保存子类及其实例的容器。
     */
    public static final class InstanceRegistry {
        public static Map<Class<? extends Singleton>, Singleton> instances = new HashMap<>();
    }

    /**
     * 取得子类实例，首次调用时通过反射创建并缓存。
     */
    public static synchronized <E extends Singleton> Singleton getInstance(Class<E> clazz) {
        if (InstanceRegistry.instances.containsKey(clazz)) return InstanceRegistry.instances.get(clazz);

        Singleton obj = null;
        try {
            // Needs an accessible no-argument constructor. If creation fails, null is returned and
            // nothing is cached, so a later call tries again.
            obj = clazz.newInstance();
            InstanceRegistry.instances.put(clazz, obj);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
