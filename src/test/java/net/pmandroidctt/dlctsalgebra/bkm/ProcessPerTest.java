package net.pmandroidctt.dlctsalgebra.bkm;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import app.init.lifecycle.AppComponentHolder;

/**
 * Robolectric makes a new Application for each test but keeps static fields: the app component,
 * kept once per process, is cleared so that each test's Application stores its own.
 */
public class ProcessPerTest implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AppComponentHolder.baseAppComponent = null;
    }
}
