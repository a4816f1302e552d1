package ad.config.remote;

import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;

/**
 * 广告渠道配置
 */
public final class CityAdapter {

    /**
     * SDK 类型
     */
    @ooO00("sdkType")
    public String sdkType = "";

    @ooO00("appid")
    public String appId = "";

    @ooO00("code")
    public String code = "";

    @ooO00("appkey")
    public String appKey = "";

    @ooO00("list_msg")
    public String listMsg = "";

    /**
     * s1 and t1 are keyed by RemoteKey short names, while the other fields use ooO00 keys. All of
     * them start empty.
     */
    @RemoteKey("s1")
    public String s1 = "";

    @RemoteKey("t1")
    public String t1 = "";

    @ooO00("video_back")
    public String videoBack = "";

    @ooO00("video_base")
    public String videoBase = "";

    @ooO00("related_msg")
    public String relatedMsg = "";
}
