/* Stand-in for Tencent Mars xlog (com.tencent.mars.xlog, native code can't load on a JVM): its Log
 * facade writes through android.util.Log. */
package com.tencent.mars.xlog;

public class Log {

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }
}
