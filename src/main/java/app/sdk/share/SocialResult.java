package app.sdk.share;

import java.util.HashMap;

// Base of a social (WeChat) result: a return code (1 ok, 2 cancel, 0 failure) and its reason.
public class SocialResult {
    public int    retCode = 0;
    public String reason  = "";

    public void fillMap(HashMap<String, String> map) {
        map.put("retCode", String.valueOf(retCode));
        map.put("reason", reason);
    }
}
