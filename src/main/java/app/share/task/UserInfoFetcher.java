/*
 * Runnable that requests the user profile for agent.loginResult's access token and openId, and
 * always reports a LoginUserInfo to the listener on the UI thread. A parsed profile is also stored
 * as agent.userInfo together with the access token; any failure leaves agent.userInfo as it was.
 */
package app.share.task;


import org.json.JSONException;
import org.json.JSONObject;

import app.http.HttpClient;
import app.sdk.base.utils.thread.ThreadUtil;

// Fetches the WeChat user info for the current login.
public class UserInfoFetcher implements Runnable {
    public final SocialAgent            agent;
    public final SocialAgent.UserInfoListener listener;

    public UserInfoFetcher(SocialAgent agent, SocialAgent.UserInfoListener listener) {
        this.agent    = agent;
        this.listener = listener;
    }

    @Override
    public void run() {
        LoginUserInfo result = new LoginUserInfo();
        boolean parsed = false;

        // Without a prior successful login there is no request, and the listener gets the empty
        // default result.
        if (agent.loginResult != null) {
            String token  = agent.loginResult.userInfo.accessToken;
            String openId = agent.loginResult.userInfo.openId;
            String url = String.format(SocialAgent.apiBaseUrl + "sns/userinfo?access_token=%s&openid=%s", token, openId);
            String body = new HttpClient().get(url).body;
            if (body != null && body.length() > 0) {
                try {
                    JSONObject json = new JSONObject(body);
                    // A response without openid, such as an error object, is not parsed and the
                    // result keeps its default retCode.
                    if (json.has("openid")) {
                        result.openId    = json.getString("openid");
                        result.nickname  = json.getString("nickname");
                        result.sex       = json.getInt("sex");
                        result.city      = json.getString("city");
                        result.province  = json.getString("province");
                        result.country   = json.getString("country");
                        result.headImgUrl= json.getString("headimgurl");
                        // Every key is required: a missing one throws JSONException, leaving
                        // earlier fields set but parsed false and retCode not set to 1.
                        result.unionId   = json.getString("unionid");
                        result.retCode   = 1;
                        result.reason    = "获取用户信息成功";
                        parsed = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (parsed) {
                agent.userInfo             = result;
                // The access token is copied from the login, since the parsed fields above do not
                // include it.
                agent.userInfo.accessToken = agent.loginResult.userInfo.accessToken;
            }
        }

        // The callback always runs on the UI thread, whether the fetch succeeded or failed.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override public void run() {
                listener.onUserInfo(result);
            }
        });
    }
}
