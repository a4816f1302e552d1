/*
 * Receives WeChat SDK callbacks and turns responses into this module's retCode convention: 1
 * success, 2 cancel, 0 failure. Share responses go to agent.shareListener. Auth responses go to
 * agent.authListener, except a successful one, which instead starts the agent's UserInfoTask on
 * the AsyncTask thread pool.
 */
package app.share.task;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.sdk.share.SocialResult;

// Handles WeChat SDK responses (share and auth results).
public class WxApiEventHandler implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
        // requests from WeChat are ignored
    }

    @Override
    public void onResp(BaseResp resp) {
        final int type = resp.getType();
        if (type == 2) {
            // share result
            SocialAgent agent = SocialAgent.getInstance();
            SocialResult result = new ReportRequest();
            result.retCode = 0;
            // Case order does not matter: errCode 0 maps to 1, -2 to 2, and -4 and any other code
            // to 0, each with its own reason.
            switch (resp.errCode) {
                case -4:
                    result.retCode = 0;
                    result.reason  = "分享被拒绝";
                    break;
                case -2:
                    result.retCode = 2;
                    result.reason  = "分享取消";
                    break;
                default:
                    result.retCode = 0;
                    result.reason  = "分享失败";
                    break;
                case 0:
                    result.retCode = 1;
                    result.reason  = "分享成功";
                    break;
            }
            // This is the listener set by the Delayed*Share tasks. If it is null, the result is dropped.
            SocialAgent.ShareListener cb = agent.shareListener;
            if (cb != null) {
                cb.onShareResult(result);
            }
        } else if (type == 1) {
            // auth result
            SocialAgent agent = SocialAgent.getInstance();
            // With no auth listener the whole auth response is dropped, including a successful
            // code.
            if (agent.authListener != null) {
                LoginResult   auth = new LoginResult();
                LoginAuthResult ar  = auth.authResult;
                // A response of another class cannot carry a code, so it is reported as an error.
                if (!(resp instanceof SendAuth.Resp)) {
                    ar.retCode = 0;
                    auth.retCode = 0;
                    auth.reason  = "授权登录发生错误";
                } else {
                    SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                    // An empty code leaves ar.code at its default "".
                    if (!TextUtils.isEmpty(sendResp.code)) {
                        Log.d("WeChatApi", "resp token received");
                        ar.code = sendResp.code;
                    }
                    // These fields are copied for every outcome, so a cancelled auth still reports
                    // state and url.
                    ar.state   = sendResp.state;
                    ar.url     = sendResp.url;
                    ar.lang    = sendResp.lang;
                    ar.country = sendResp.country;
                    switch (resp.errCode) {
                        case -2:   // ERR_USER_CANCEL
                            ar.retCode   = 2;
                            auth.retCode = 2;
                            auth.reason  = "授权登录取消";
                            break;
                        default:
                            ar.retCode   = 0;
                            ar.retCode   = 0;
                            auth.reason  = "授权登录失败";
                            break;
                        case 0:
                            ar.retCode   = 1;
                            // The outer retCode stays 0 here; the code goes to UserInfoTask, and
                            // the return skips the direct onAuthResult call below.
                            auth.retCode = 0;
                            auth.reason  = "授权登录成功，加载微信用户参数";
                            agent.new UserInfoTask(auth).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            return;
                    }
                }
                // Reached for a cancel, a failure, or a response that is not a SendAuth.Resp.
                agent.authListener.onAuthResult(auth);
            }
        }
    }
}
