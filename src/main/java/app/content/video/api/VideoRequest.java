package app.content.video.api;

/** What a short-video page is asked for: the SDK's app id, the content position's code and the promote code ("" for none). */
public final class VideoRequest {
    public final String appId;
    public final String code;
    public final String promoteCode;

    public VideoRequest(String appId, String code, String promoteCode) {
        this.appId = appId;
        this.code = code;
        this.promoteCode = promoteCode;
    }
}
