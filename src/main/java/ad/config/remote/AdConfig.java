/*
 * Holds remote ad settings as strings tagged with RemoteKey short names, plus one AdSourceConfig
 * list per ad slot. Transient lazy properties turn some of those strings into numbers, and Gson
 * skips them because they are transient. Each one passes a Callable to LazyProperty that parses
 * its field when it is invoked. LongLazyProperty also passes a FetchIntervalProvider, which reads
 * expireMinutes of the same AdConfig, as the first argument. The Callables read fields when
 * called, not at construction, so they see values set after the object is built.
 */
package ad.config.remote;

import java.util.List;
import java.util.concurrent.Callable;

import ad.support.lazy.LazyProperty;
import com.google.gson.annotations.SerializedName;
import kotlin.text.StringsKt;

/**
 * 广告相关配置项
 */
public final class AdConfig {

    /**
     * 由 FetchIntervalProvider 解析，默认 60
     */
    @RemoteKey("e")
    public String expireMinutes = "60";

    @RemoteKey("f")
    public String fillMode = "";

    @RemoteKey("g")
    public String fillScene = "";

    @RemoteKey("k")
    public String keepAliveSec = "120";

    @RemoteKey("s")
    public String splashEnabled = "0";

    @RemoteKey("t")
    public String tipEnabled = "0";

    @RemoteKey("u")
    public String userTag = "0";

    @RemoteKey("v")
    public String videoWeight = "50";

    @RemoteKey("w")
    public String wallWeight = "50";

    @RemoteKey("x")
    public String bannerWeight = "50";

    /**
     * Defaults to "1", while the video, wall and banner weights default to "50".
     */
    @RemoteKey("y")
    public String interstitialWeight = "1";

    @RemoteKey("z")
    public String preloadEnabled = "1";

    @RemoteKey("a1")
    public String autoPlayEnabled = "1";

    @RemoteKey("b1")
    public String clickMode = "0";

    @RemoteKey("c1")
    public String fallbackCode = "";

    @RemoteKey("d1")
    public String retryCount = "2";

    @RemoteKey("e1")
    public String loadCount = "2";

    @RemoteKey("f1")
    public String showFlag = "1";

    @RemoteKey("g1")
    public String channelTag = "";

    @RemoteKey("h1")
    public String cacheFlag = "1";

    @RemoteKey("i1")
    public String reportFlag = "1";

    @RemoteKey("j1")
    public String loopFlag = "1";

    @RemoteKey("a2")
    public String adCacheSec = "60";

    @RemoteKey("a3")
    public String cacheDurationSec = "86400";

    @RemoteKey("b2")
    public String maxCacheCount = "50";

    @RemoteKey("c2")
    public String quietStartTime = "00:00:00";

    @RemoteKey("d2")
    public String quietEndTime = "00:00:00";

    @RemoteKey("e2")
    public String minIntervalSec = "60";

    @RemoteKey("g2")
    public String resetFlag = "0";

    /**
     * These four strategy strings have no initializer, so they stay null unless set, unlike the
     * other string fields.
     */
    @RemoteKey("p")
    public String popStrategy;

    @RemoteKey("r")
    public String refreshStrategy;

    @RemoteKey("q")
    public String quitStrategy;

    @RemoteKey("o")
    public String outStrategy;

    // 空字符串或 "0" 视为未配置，返回 null
    public final transient LongLazyProperty pageLazyA = new LongLazyProperty(new Callable() {
        @Override
        public final Object call() {
            // The field is read each time call runs, so it sees values set after construction.
            String obj = splashEnabled;
            if (obj == null || obj.length() == 0 || obj.equals("0")) {
                // Empty and "0" both count as unset. For example, "0" gives null and "30" gives
                // 30L, while "3x" passes this check but toLongOrNull turns it into null.
                obj = null;
            }
            return obj != null ? StringsKt.toLongOrNull(obj) : null;
        }
    });

    /**
     * Same rule as pageLazyA, applied to tipEnabled.
     */
    public final transient LongLazyProperty pageLazyB = new LongLazyProperty(new Callable() {
        @Override
        public final Object call() {
            String obj = tipEnabled;
            if (obj == null || obj.length() == 0 || obj.equals("0")) {
                obj = null;
            }
            return obj != null ? StringsKt.toLongOrNull(obj) : null;
        }
    });

    /**
     * Same rule again, applied to userTag.
     */
    public final transient LongLazyProperty pageLazyC = new LongLazyProperty(new Callable() {
        @Override
        public final Object call() {
            String obj = userTag;
            if (obj == null || obj.length() == 0 || obj.equals("0")) {
                obj = null;
            }
            return obj != null ? StringsKt.toLongOrNull(obj) : null;
        }
    });

    /**
     * The value provider here returns null whatever the fields hold; lazyStrB and lazyStrC below
     * do the same.
     */
    public final transient LongLazyProperty lazyStrA = new LongLazyProperty(new Callable() {
        @Override
        public final Object call() {
            return null;
        }
    });

    public final transient LongLazyProperty lazyStrB = new LongLazyProperty(new Callable() {
        @Override
        public final Object call() {
            return null;
        }
    });

    public final transient LongLazyProperty lazyStrC = new LongLazyProperty(new Callable() {
        @Override
        public final Object call() {
            return null;
        }
    });

    // 空字符串视为未配置；解析结果至少为 1
    public final transient LazyProperty<Integer> popWindowA = new LazyProperty(new ConstantCallable<>(50), new Callable() {
        // Unlike the Long properties, "0" is not treated as unset here; only null or empty is.
        @Override
        public final Object call() {
            Integer num = null;
            String obj = videoWeight;
            if (obj == null || obj.length() == 0) {
                obj = null;
            }
            if (obj != null) {
                Integer intOrNull = StringsKt.toIntOrNull(obj);
                if (intOrNull != null) {
                    // Clamps to at least 1. For example, "0" or "-5" give 1, "80" gives 80, and
                    // "abc" gives null before reaching here.
                    num = Math.max(intOrNull.intValue(), 1);
                }
            }
            return num;
        }
    });

    /**
     * Reads bannerWeight (key x), while popWindowC reads wallWeight (key w); parsing and clamping
     * match popWindowA.
     */
    public final transient LazyProperty<Integer> popWindowB = new LazyProperty(new ConstantCallable<>(50), new Callable() {
        @Override
        public final Object call() {
            Integer num = null;
            String obj = bannerWeight;
            if (obj == null || obj.length() == 0) {
                obj = null;
            }
            if (obj != null) {
                Integer intOrNull = StringsKt.toIntOrNull(obj);
                if (intOrNull != null) {
                    num = Math.max(intOrNull.intValue(), 1);
                }
            }
            return num;
        }
    });

    /**
     * Same parsing and clamping as popWindowA, applied to wallWeight.
     */
    public final transient LazyProperty<Integer> popWindowC = new LazyProperty(new ConstantCallable<>(50), new Callable() {
        @Override
        public final Object call() {
            Integer num = null;
            String obj = wallWeight;
            if (obj == null || obj.length() == 0) {
                obj = null;
            }
            if (obj != null) {
                Integer intOrNull = StringsKt.toIntOrNull(obj);
                if (intOrNull != null) {
                    num = Math.max(intOrNull.intValue(), 1);
                }
            }
            return num;
        }
    });

    /**
     * The source lists have no initializer, so each stays null when its key is absent.
     */
    @RemoteKey("l")
    public List<AdSourceConfig> splashSources;

    @RemoteKey("n")
    public List<AdSourceConfig> preAdSources;

    @RemoteKey("m")
    public List<AdSourceConfig> interstitialSources;

    @RemoteKey("j")
    public List<AdSourceConfig> excitingSources;

    @RemoteKey("h")
    public List<AdSourceConfig> feedSources;

    @RemoteKey("i")
    public List<AdSourceConfig> bannerSources;

    @RemoteKey("f2")
    public List<AdSourceConfig> minAdSources;

    /**
     * One entry of a source list. Some fields use RemoteKey short names and others use Gson
     * SerializedName keys, while the news-SDK fields below carry neither annotation.
     */
    public static final class AdSourceConfig {
        @RemoteKey("k1")
        public String sourceName = "";

        @RemoteKey("l1")
        public String sourceLabel = "";

        @SerializedName("outNewsSw")
        public String outNewsSw = "";

        @RemoteKey("m1")
        public String sourceTag = "";

        @SerializedName("close")
        public String closeFlag = "0";

        @SerializedName("path")
        public List<String> pathList;

        /** The news source: "tt" (the Toutiao news SDK), "baidu", or another (the app's own feed). */
        public String sourceType = "";

        /** The news SDK's ids and switches. */
        public String appId = "";
        /**
         * With no annotation, Gson maps each of these under its own field name.
         */
        public String sdkType = "";
        public String promote = "";
        public String code = "";
        public String part = "";
        public String sec = "";
        public String nl = "";
        public String nf = "";
        public String ns = "";
        public String vf = "";
        public String vs = "";
        public String re = "";

        /**
         * 重写toString()方法
         */
        @Override
        public String toString() {
            // Prints only sourceName, sourceLabel and pathList, e.g. LkS(s='a', p='b', path='[x,
            // y]'); a null pathList prints as null.
            StringBuilder sb = new StringBuilder();
            sb.append("LkS(s='").append(sourceName).append("', p='");
            sb.append(sourceLabel).append("', path='").append(pathList);
            sb.append("')");
            return sb.toString();
        }
    }

    /**
     * 解析 expireMinutes，为空或无法解析时返回 60
     */
    public final class FetchIntervalProvider implements Callable {
        /**
         * This is a non-static inner class, so it reads expireMinutes of the enclosing AdConfig at
         * the moment call runs.
         */
        @Override
        public Object call() {
            Long res;
            String obj = expireMinutes;
            // Null or empty falls back to "60" before parsing. For example, "" gives 60 and "15"
            // gives 15, while "1.5" fails toLongOrNull and also gives 60.
            boolean z = !(obj == null || obj.length() == 0);

            String obj2 = obj;
            if (!z) {
                obj2 = "60";
            }
            Long l = StringsKt.toLongOrNull(obj2);
            if (l != null) {
                res = l.longValue();
            } else {
                res = 60L;
            }
            return res;
        }
    }

    /**
     * 以 FetchIntervalProvider 为第一个参数的 Long 类型 LazyProperty
     */
    public final class LongLazyProperty extends LazyProperty<Long> {
        /**
         * Each instance builds its own FetchIntervalProvider bound to this AdConfig, so only the
         * value provider differs between the Long properties.
         */
        public LongLazyProperty(Callable<Long> valueProvider) {
            super(new FetchIntervalProvider(), valueProvider);
        }
    }

}
