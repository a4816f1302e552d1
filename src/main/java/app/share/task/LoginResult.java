/*
 * Groups the auth response and account tokens of one login; fillMap writes both nested results
 * into one shared map.
 */
package app.share.task;

import java.util.HashMap;

import app.sdk.share.SocialResult;

// Aggregate login result (auth result + account tokens)
public class LoginResult extends SocialResult {
    public int             loginType = 0;
    public LoginAuthResult authResult = new LoginAuthResult();
    public WxAccount       userInfo   = new WxAccount();

    @Override
    public void fillMap(HashMap<String, String> map) {
        authResult.fillMap(map);
        userInfo.fillMap(map);
        // Runs after the nested fills, so any key it shares with them ends up with the outer
        // value.
        super.fillMap(map);
        map.put("loginType", String.valueOf(loginType));
    }
}
