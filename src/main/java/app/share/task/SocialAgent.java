package app.share.task;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.http.HttpClient;
import app.sdk.share.SocialResult;

// Process-wide WeChat state: app id/key, the SDK api, the listeners waiting for WeChat's answers
// (read by WxApiEventHandler) and the current login.
public class SocialAgent {

    public interface ShareListener {
        void onShareResult(SocialResult result);
    }

    public interface AuthListener {
        void onAuthResult(LoginResult result);
    }

    public interface UserInfoListener {
        void onUserInfo(SocialResult result);
    }

    // A login being refreshed: the stored result and the progress dialog shown meanwhile.
    public static class LoginState {
        public SocialAgent agent;
        public LoginResult result;
        public Dialog      dialog;
    }

    public static String appId;
    public static String appKey;

    private static SocialAgent instance;

    public IWXAPI        wxApi;
    public ShareListener shareListener;
    public AuthListener  authListener;
    public LoginResult   loginResult;
    public LoginUserInfo userInfo;

    public static synchronized SocialAgent getInstance() {
        if (instance == null) {
            instance = new SocialAgent();
        }
        return instance;
    }

    // Builds a WX media message and sends it to the scene (0 session, 1 timeline, 2 favorite).
    public static void sendMessage(SocialAgent agent, String title, String description, int scene,
                                   Bitmap thumb, WXMediaMessage.IMediaObject mediaObject) {
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        msg.title       = title;
        msg.description = description;
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message     = msg;
        req.scene       = scene;
        boolean sent = agent.wxApi != null && agent.wxApi.sendReq(req);
        if (!sent && agent.shareListener != null) {
            SocialResult result = new ReportRequest();
            result.retCode = 0;
            result.reason  = "分享失败";
            agent.shareListener.onShareResult(result);
        }
    }

    public void notifyAuthFailed(AuthListener l) {
        if (l != null) {
            LoginResult result = new LoginResult();
            result.retCode = 0;
            result.reason  = "登录微信失败";
            l.onAuthResult(result);
        }
    }

    // Trades the auth code for the access token, then reports the login to authListener.
    public class UserInfoTask extends AsyncTask<Void, Void, LoginResult> {
        public final LoginResult result;

        public UserInfoTask(LoginResult result) {
            this.result = result;
        }

        @Override
        protected LoginResult doInBackground(Void... voids) {
            String url = String.format(
                    "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    appId, appKey, result.authResult.code);
            Log.d("WeChatApi", "get access token");
            String body = new HttpClient().get(url).body;
            if (body != null && body.length() != 0) {
                result.userInfo.parse(body);
                if (result.userInfo.errorCode == WxAccount.ErrorCode.ERR_OK) {
                    result.userInfo.retCode = 1;
                    result.retCode          = 1;
                    result.reason           = "登录微信成功";
                    loginResult             = result;
                } else {
                    result.userInfo.retCode = 0;
                    result.retCode          = 0;
                    result.reason           = "登录微信失败，原因" + result.userInfo.errorCode.name();
                }
            } else {
                result.userInfo.errorCode = WxAccount.ErrorCode.ERR_HTTP;
                result.userInfo.retCode   = 0;
                result.retCode            = 0;
                result.reason             = "登录微信失败，获取微信参数错误";
            }
            return result;
        }

        @Override
        protected void onPostExecute(LoginResult r) {
            if (authListener != null) {
                authListener.onAuthResult(r);
            }
        }
    }
}
