package ad.runtime.support.init.core;

/**
 * The class-load hook of the config models. The models call it from their static initialisers;
 * the code gives it no work of its own.
 */
public final class StaticInit {

    private StaticInit() {
    }

    public static void onClassLoaded() {
    }
}
