package sdk.lottery.callback;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.List;

/** The images of the lucky-draw page's native ads, by position name, once all of an ad's images loaded. */
public class AdCallbackHolder {
    public static AdCallbackHolder instance;

    public final HashMap<String, List<Bitmap>> images = new HashMap<>();
}
