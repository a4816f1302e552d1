/*
 * Bridges a login result to a user-info fetch: a successful result starts UserInfoFetcher on a new
 * thread, which later reports through the same UserInfoListener.
 */
package app.share.task;

import app.sdk.share.SocialResult;

// After a login result, fetches the WeChat user info or reports the failure.
public class AuthCallbackAdapter implements SocialAgent.AuthListener {
    public final SocialAgent            agent;
    public final SocialAgent.UserInfoListener listener;

    public AuthCallbackAdapter(SocialAgent agent, SocialAgent.UserInfoListener listener) {
        this.agent    = agent;
        this.listener = listener;
    }

    @Override
    public void onAuthResult(LoginResult result) {
        // Any nonzero retCode starts the fetch; a null result or retCode 0 instead reports a
        // LoginUserInfo with retCode 0 straight away on the calling thread.
        if (result != null && result.retCode != 0) {
            new Thread(new UserInfoFetcher(agent, listener)).start();
        } else {
            SocialResult info = new LoginUserInfo();
            info.retCode = 0;
            info.reason  = "更新用户信息错误，登录失败";
            listener.onUserInfo(info);
        }
    }
}
