/*
 * Persists configuration values in one SharedPreferences file under numeric string keys, with
 * every value encrypted and stored as hex text. Writes collect key/value pairs in a map and pass
 * through writeMap, which either encrypts and commits them on the calling thread or posts that
 * work to the Handler given to the constructor. Reads go through the static readString, which
 * reverses the hex encoding and decryption and returns an empty string whenever a value is absent
 * or can't be decoded. The typed helpers for start time, sequence, config, recent ids and counts
 * are built on those two paths.
 */
package app.turing.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.security.AdViewUtils;
import app.common.StringUtils;

public class TuringConfig {
    public static final String PREFS_NAME =  AdViewUtils.newBuilder("turingfd_conf_")
            .append(AdViewUtils.configTag).append("_").append("adMini").toString() ;
    public Handler handler;

    public TuringConfig(Handler h) {
        this.handler = h;
    }

    public static String readString(Context context, String fileName) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, 0);
        // An empty stored value comes back unchanged, without any decryption attempt.
        if (prefs == null) {
            return "";
        }
        String value = prefs.getString(fileName, "");
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            // Two hex characters make one byte, e.g. "4F" gives (4 << 4) | 15 = 79; an odd
            // trailing character is dropped by the integer division.
            byte[] cryptText = new byte[value.length() / 2];
            char[] digits = value.toUpperCase().toCharArray();
            for (int b = 0; b < cryptText.length; b++) {
                cryptText[b] = (byte) (("0123456789ABCDEF".indexOf(digits[b * 2]) << 4) | "0123456789ABCDEF".indexOf(digits[(b * 2) + 1]));
            }
            byte[] originText = AdViewUtils.decrypt(cryptText, AdViewUtils.getKey());
            return new String(originText, "UTF-8");
        } catch (Throwable ee) {
            return "";
        }
    }

    /**
     * Encrypts each value and stages all of them in one editor, then commits once, so the pairs
     * are written together.
     */
    public final void writeEncrypted(Context context, Map<String, String> map) {
        SharedPreferences prefs;
        boolean success;
        Editor editor = null;
        SharedPreferences prefs2 = context.getSharedPreferences(
                PREFS_NAME, 0);
        if (prefs2 != null) {
            prefs = prefs2;
        } else {
            prefs = null;
        }
        if (prefs == null) {
            success = false;
        } else {
            success = true;
        }
        if (success) {
            Editor editor2 = prefs.edit();
            if (editor2 != null) {
                editor = editor2;
            }
            if (editor == null) {
                success = false;
            }
            if (success) {
                for (String key : map.keySet()) {
                    String fileVal = map.get(key);
                    try {
                        // getBytes() here uses the platform default charset, while readString
                        // decodes the result as UTF-8.
                        fileVal = AdViewUtils.toHex(AdViewUtils.encrypt(fileVal.getBytes(),
                                AdViewUtils.getKey()));
                        editor.putString(key, fileVal);
                    } catch (Throwable th) {
                    }
                }
                try {
                    editor.commit();
                } catch (Throwable th2) {
                }
            }
        }
    }

    /**
     * Returns 0 when the key is missing, empty, or not a valid long.
     */
    public final long readLong(Context context, String fileName) {
        String value = readString(context, fileName);
        try {
            return Long.valueOf(value).longValue();
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * With sync set, the write finishes before return. Otherwise it runs later on the handler's
     * thread, which needs a non-null handler and means the caller must not change map afterwards.
     */
    public final void writeMap(final Context context, final Map<String, String> map, boolean sync) {
        if (sync) {
            writeEncrypted(context, map);
            return;
        }
        final Handler finalHandler = this.handler;
        finalHandler.post(new Runnable() {
            @Override
            public void run() {
                writeEncrypted(context, map);
            }
        });
    }

    public final void saveString(Context context, String fileName, String value, boolean sync) {
        Map<String, String> map = new HashMap();
        map.put(fileName, value);
        writeMap(context, map, sync);
    }

    /**
     * Always asynchronous; unlike saveString it gives no sync choice.
     */
    public final void saveSingle(Context context, String fileName, String value) {
        Map<String, String> map = new HashMap();
        map.put(fileName, value);
        writeMap(context, map, false);
    }

    public void saveStartTime(Context context, long startTime) {
        String initStrTime = StringUtils.concat("", startTime);
        saveString(context, "107", initStrTime, true);
        // Stores the current time in whole seconds, with the division truncating, e.g. 5999 ms
        // becomes "5".
        String currentTime = "" + System.currentTimeMillis() / 1000;
        saveString(context, "108", currentTime, true);
    }

    public void saveNumber109(Context context, long number) {
        saveString(context, "109", StringUtils.concat("", number), true);
    }

    /**
     * Keys 101 and 102 are always written, but 104, 105, 106 and 110 only when non-empty, so older
     * stored values for those keys survive when the new config leaves them empty.
     */
    public void saveConfig(Context context, AppConfig appConfig) {
        Map<String, String> map = new HashMap();
        map.put("101", appConfig.primaryId);
        map.put("102", "" + appConfig.timestamp);
        if (!TextUtils.isEmpty(appConfig.secondaryId)) {
            map.put("104", appConfig.secondaryId);
        }
        if (!TextUtils.isEmpty(appConfig.tertiaryId)) {
            map.put("105", appConfig.tertiaryId);
        }
        if (!TextUtils.isEmpty(appConfig.quaternaryId)) {
            map.put("106", appConfig.quaternaryId);
        }
        if (!TextUtils.isEmpty(appConfig.extraId)) {
            map.put("110", appConfig.extraId);
        }
        writeMap(context, map, true);
    }

    public BoundedQueue<Long> loadRecentIds(Context context, int capacity) {
        System.currentTimeMillis();
        BoundedQueue<Long> log = new BoundedQueue(capacity);
        String uidList = readString(context, "402");
        // A missing key gives [""], which fails to parse and is skipped, so the queue starts
        // empty.
        String[] values = uidList.split("_");
        for (String value : values) {
            Long longv;
            try {
                longv = Long.valueOf(value);
            } catch (NumberFormatException e) {
                longv = null;
            }

            if (longv != null) {
                // Once full, the oldest id is dropped before a new one is added, so "1_2_3" with
                // capacity 2 leaves [2, 3].
                if (log.queue.size() >= log.capacity) {
                    log.queue.poll();
                }
                log.queue.offer(longv);
            }
        }

        return log;
    }

    /**
     * Reads the stored config; returns a default config when key 101 is not stored.
     */
    public AppConfig loadConfig(Context context) {
        String primaryId = readString(context, "101");
        if (TextUtils.isEmpty(primaryId)) {
            return new AppConfig(1);
        } else {
            long timestamp;
            try {
                // A missing or unparseable key 102 gives a timestamp of 0 instead of failing the
                // whole load.
                timestamp = Long.valueOf(readString(context, "102")).longValue();
            } catch (Throwable th) {
                timestamp = 0;
            }
            String secondaryId = readString(context, "104");
            String tertiaryId = readString(context, "105");
            String quaternaryId = readString(context, "106");
            String extraId = readString(context, "110");

            AppConfig.AppConfigBuilder builder = new AppConfig.AppConfigBuilder(0);
            builder.timestamp = timestamp;
            builder.primaryId = primaryId;
            builder.secondaryId = secondaryId;
            builder.tertiaryId = tertiaryId;
            builder.quaternaryId = quaternaryId;
            builder.extraId = extraId;

            AppConfig appConfig = new AppConfig(builder);
            return appConfig;
        }
    }

    public void saveSeq(Context context, long seq) {
        String strSeq = StringUtils.concat("", seq);
        saveString(context, "503", strSeq, true);
    }

    public void saveCount(Context context, long startTime, int count) {
        // Stored asynchronously as "start_count", e.g. 1000 and 3 give "1000_3"; getQuaternaryId
        // reads this same key 203.
        saveSingle(context, "203", startTime + "_" + count);
    }

    public String getPrimaryId(Context context) {
        return readString(context, "201");
    }

    public String getSecondaryId(Context context) {
        return readString(context, "202");
    }

    public String getTertiaryId(Context context) {
        return readString(context, "205");
    }

    public String getQuaternaryId(Context context) {
        return readString(context, "203");
    }

    public void saveCapped401(Context context, long start401) {
        long strStart401 = (start401 < Long.MAX_VALUE) ? start401 : Long.MAX_VALUE;
        String strAfter401 = StringUtils.concat("", strStart401);
        // Written synchronously, so the value is committed before this method returns.
        saveString(context, "401", strAfter401, true);
    }
}
