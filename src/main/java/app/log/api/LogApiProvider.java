/*
 * Serves Logger calls through ARouter, sending them to the app's "OpenApi" tag logger, which is
 * created lazily on first use. The log level comes from the Android priority number, and each
 * message is prefixed with its tag and a comma.
 */
package app.log.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.vellafen.api.biz.log.Logger;
import com.core.common.base.log.impl.AppLogger;
import com.tencent.mars.xlog.Log;
import app.common.util.text.StringUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

@Route(path = "/log_biz/api")
public final class LogApiProvider implements Logger, IProvider {

    /**
     * Built by LoggerSupplier on the first getLogger call and reused after that.
     */
    public final Lazy lazyLogger = LazyKt.lazy(LoggerSupplier.instance);

    @Override
    public void init(Context context) {
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable throwable) {
        // Priorities follow android.util.Log: 2 is verbose, 3 debug, 5 warn and 6 error; 4 and any
        // unknown value are logged as info.
        switch (priority) {
            case 2: {
                AppLogger.TagLogger logger = getLogger();
                String line = StringUtils.concat(tag, ", ", msg);
                // verbose lines go straight to xlog while holding the logger's read lock
                AppLogger.lock.readLock().lock();
                try {
                    Log.v(logger.tag, line);
                } finally {
                    AppLogger.lock.readLock().unlock();
                }
                break;
            }
            case 3:
                getLogger().debug(tag + ", " + msg);
                break;
            case 5:
                getLogger().warn(tag + ", " + msg);
                break;
            case 6:
                if (throwable == null) {
                    getLogger().error(tag + ", " + msg);
                } else {
                    // With a throwable, the tag and message are passed as format arguments, so the
                    // throwable is logged along with them.
                    getLogger().error(throwable, "%s, %s", tag, msg);
                }

                break;
            case 4:
            default:
                getLogger().info(tag + ", " + msg);
        }

    }

    public final AppLogger.TagLogger getLogger() {
        return (AppLogger.TagLogger) this.lazyLogger.getValue();
    }
}
