/*
 * Holds the ad slot ids and SDK app id as Gson-mapped strings, each starting empty so a missing
 * JSON key leaves a non-null value.
 */
package ad.config.remote;

import com.google.gson.annotations.SerializedName;

/**
 * 广告位ID配置
 */
public final class AdCodeIds {
    /**
     * 插屏广告位id
     */
    @SerializedName("interstitialCodeId")
    public String interstitialCodeId = "";

    /**
     * 前置广告位id
     */
    @SerializedName("preAdCodeId")
    public String preAdCodeId = "";

    /**
     * 激励广告位id
     */
    @SerializedName("excitingAdCodeId")
    public String excitingAdCodeId = "";

    /**
     * banner广告位id
     */
    @SerializedName("bannerCodeId")
    public String bannerCodeId = "";

    @SerializedName("minAdCodeId")
    public String minAdCodeId = "";

    /**
     * The JSON key is sdkAppid, spelled differently from the field name sdkAppId.
     */
    @SerializedName("sdkAppid")
    public String sdkAppId = "";
}
