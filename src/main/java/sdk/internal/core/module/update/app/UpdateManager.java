package sdk.internal.core.module.update.app;

import app.core.singleton.Singleton;

/** Keeps the last update the native core offered. */
public class UpdateManager extends Singleton {
    public UpdateInfo updateInfo;
}
