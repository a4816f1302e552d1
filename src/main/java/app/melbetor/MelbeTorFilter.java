/*
 * A singleton ad click filter whose answer always equals AppLogger.isMelbeTorEnabled, whatever
 * InitResult it gets.
 */
package app.melbetor;

import app.ad.callback.ClickMonitor;
import app.ad.init.InitResult;
import app.config.AppLogger;
import base.util.log.LogUtils;

/** 广告中断过滤器，根据配置决定是否启用广告中断功能。 */
public final class MelbeTorFilter implements ClickMonitor<InitResult, Boolean> {

    /**
     * MelbeTorInitCallback adds this shared instance to the ad click list, and the private
     * constructor keeps it the only one.
     */
    public static final MelbeTorFilter INSTANCE = new MelbeTorFilter();

    private MelbeTorFilter() {}

    @Override
    public Boolean apply(InitResult result) {
        AppLogger appLogger = AppLogger.INSTANCE;
        // The result always follows isMelbeTorEnabled. The log message is built only when
        // logging is enabled.
        if (!AppLogger.enabled) return appLogger.isMelbeTorEnabled();
        StringBuilder message = new StringBuilder("addMelbeTorListener->");
        message.append(appLogger.isMelbeTorEnabled());
        LogUtils.logLevel(message.toString());
        return appLogger.isMelbeTorEnabled();
    }
}
