/*
 * Starts the GDT ad SDK at most once per process through a static flag. The flag is set only after
 * every step has run.
 */
package ad.agent;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTADManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

import ad.data.AppContext;

/*
广点通SDK初始化工具类
 */
public class SdkInitializer {

    public static boolean initialized;

    /**
     * 初始化广点通SDK
     * @param appId 应用ID
     */
    public static void init(String appId)
    {
        if (initialized) {
            return;
        }
        // A null id returns before the flag is set, so a later call with a real id can still start
        // the SDK.
        if (appId == null) {
            return;
        }
        GDTADManager.getInstance().initWith(AppContext.getInstance().application, appId);
        MultiProcessFlag.setMultiProcess(true);
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        initialized = true;
    }
}
