/*
 * Queued task that shows the config's stored value through the presenter, but only if the config's
 * shared flag was set earlier.
 */
package app.redpack.tasks;

public final class WifiApToggler implements Runnable {

    public final AdSdkConfig config;

    public WifiApToggler(AdSdkConfig adSdkConfig) {
        this.config = adSdkConfig;
    }

    @Override
    public final void run() {
        AdSdkConfig config = this.config;
        if (config.state.element) {
            RedPackClickHandler.showOnMain(config.presenter, config.text);
        }
    }
}
