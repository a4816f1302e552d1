package app.core.SocialAgent.media.ClickMonitor;

/** A loaded image: a Bitmap for ResultType.BITMAP. */
public class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
