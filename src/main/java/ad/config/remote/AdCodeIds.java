package ad.config.remote;

import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;

/**
 * 广告位ID配置
 */
public final class AdCodeIds {
    /**
     * 插屏广告位id
     */
    @ooO00("interstitialCodeId")
    public String interstitialCodeId = "";

    /**
     * 前置广告位id
     */
    @ooO00("preAdCodeId")
    public String preAdCodeId = "";

    /**
     * 激励广告位id
     */
    @ooO00("excitingAdCodeId")
    public String excitingAdCodeId = "";

    /**
     * banner广告位id
     */
    @ooO00("bannerCodeId")
    public String bannerCodeId = "";

    /**
     * Every id starts as an empty string, so callers should test for emptiness rather than null.
     */
    @ooO00("minAdCodeId")
    public String minAdCodeId = "";

    @ooO00("sdkAppid")
    public String sdkAppId = "";
}
