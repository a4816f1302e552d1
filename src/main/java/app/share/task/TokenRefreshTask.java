/*
 * Thread that refreshes the access token from the stored refresh token and fills the shared
 * LoginState's result from the response. Success (retCode 1) also publishes the result as
 * agent.loginResult; failure leaves that field untouched. The HTTP call runs on this thread, then
 * the UI thread dismisses any stored dialog and reports to the agent's AuthListener.
 */
package app.share.task;

import android.util.Log;

import app.http.HttpClient;
import app.sdk.base.utils.thread.ThreadUtil;

// Refreshes the WeChat access token and reports the login result.
public class TokenRefreshTask extends Thread {
    public final SocialAgent.LoginState holder;

    public TokenRefreshTask(SocialAgent.LoginState holder, SocialAgent caller) {
        this.holder = holder;
    }

    @Override
    public void run() {
        String refreshToken = holder.result.userInfo.refreshToken;
        String url = String.format(
                SocialAgent.apiBaseUrl + "sns/oauth2/refresh_token?appid=%s&refresh_token=%s&grant_type=refresh_token",
                SocialAgent.appId, refreshToken);
        Log.d("WeChatApi", "refresh access token");

        // Blocking GET; a null or empty body is treated as a transport failure below.
        final String body = new HttpClient().get(url).body;

        if (body != null && body.length() != 0) {
            holder.result.userInfo.parse(body);
            if (holder.result.userInfo.errorCode == WxAccount.ErrorCode.ERR_OK) {
                Log.d("WeChatApi", "onPostExecute, accessToken refreshed");
                holder.result.userInfo.retCode = 1;
                holder.result.retCode          = 1;
                holder.result.reason           = "登录微信成功";
                // UserInfoFetcher reads agent.loginResult for its access token and openId, so only
                // a successful refresh makes them available there.
                holder.agent.loginResult       = holder.result;
            } else {
                holder.result.userInfo.retCode  = 0;
                holder.result.retCode           = 0;
                // The reason carries the parsed error enum's name after the fixed prefix.
                holder.result.reason            = "登录微信失败，原因" + holder.result.userInfo.errorCode.name();
            }
        } else {
            holder.result.userInfo.errorCode = WxAccount.ErrorCode.ERR_HTTP;
            holder.result.userInfo.retCode   = 0;
            holder.result.retCode            = 0;
            holder.result.reason             = "登录微信失败，更新微信参数错误";
        }

        ThreadUtil.runOnUiThread(new Runnable() {
            @Override public void run() {
                if (holder.dialog != null) {
                    holder.dialog.dismiss();
                }
                // retCode 1 passes the full result to authListener; any other value goes through
                // notifyAuthFailed instead.
                if (holder.result.retCode == 1) {
                    SocialAgent.AuthListener cb = holder.agent.authListener;
                    cb.onAuthResult(holder.result);
                } else {
                    holder.agent.notifyAuthFailed(holder.agent.authListener);
                }
            }
        });
    }
}
