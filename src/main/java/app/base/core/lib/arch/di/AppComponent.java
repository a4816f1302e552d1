package app.base.core.lib.arch.di;

/**
 * The app component, as the base library names it.
 */
public interface AppComponent {
}
