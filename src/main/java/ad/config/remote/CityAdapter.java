package ad.config.remote;

import com.google.gson.annotations.SerializedName;

/**
 * 广告渠道配置
 */
public final class CityAdapter {

    /**
     * SDK 类型
     */
    @SerializedName("sdkType")
    public String sdkType = "";

    @SerializedName("appid")
    public String appId = "";

    @SerializedName("code")
    public String code = "";

    @SerializedName("appkey")
    public String appKey = "";

    @SerializedName("list_msg")
    public String listMsg = "";

    /**
     * s1 and t1 are keyed by RemoteKey short names, the other fields by SerializedName keys. All of
     * them start empty.
     */
    @RemoteKey("s1")
    public String s1 = "";

    @RemoteKey("t1")
    public String t1 = "";

    @SerializedName("video_back")
    public String videoBack = "";

    @SerializedName("video_base")
    public String videoBase = "";

    @SerializedName("related_msg")
    public String relatedMsg = "";
}
