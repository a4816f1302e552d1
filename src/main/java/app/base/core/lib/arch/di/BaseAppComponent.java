package app.base.core.lib.arch.di;

/**
 * An app component that provides the WeChat manager's service.
 */
public interface BaseAppComponent extends AppComponent {

    Object provideService();
}
