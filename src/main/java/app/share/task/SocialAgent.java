package app.share.task;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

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

    /** Hears whether the WeChat side is ready (registered with an app id). */
    public interface InitCallback {
        void onInitDone(boolean success);
    }

    /** A share's listener, as the social agent names it. */
    public interface ShareCallback extends ShareListener {
    }

    /** A user-info listener, as the social agent names it. */
    public interface UserInfoCallback extends UserInfoListener {
        void onUserInfoResult(SocialResult result);

        @Override
        default void onUserInfo(SocialResult result) {
            onUserInfoResult(result);
        }
    }

    /** A login listener, as the social agent names it. */
    public interface LoginCallback extends AuthListener {
        void onLoginResult(LoginResult result);

        @Override
        default void onAuthResult(LoginResult result) {
            onLoginResult(result);
        }
    }

    // A login being refreshed: the stored result and the progress dialog shown meanwhile.
    public static class LoginState {
        public SocialAgent agent;
        public LoginResult result;
        public Dialog      dialog;
    }

    /** WeChat's web API (sign-in, user info); a setting that runs and tests point elsewhere. */
    public static volatile String apiBaseUrl = "https://api.weixin.qq.com/";

    public static String appId;
    public static String appKey;
    public static String mchId;
    public static String apiKey;
    public static String notifyUrl;

    private static SocialAgent instance;

    public IWXAPI        wxApi;
    public ShareListener shareListener;
    public AuthListener  authListener;
    public LoginResult   loginResult;
    public LoginUserInfo userInfo;

    /** Set to leave the assets' wxids out (the served config alone counts). */
    public boolean skipAssetConfig;
    /** Registered with an app id. */
    public boolean inited;
    /** The WeChat info fetch: 0 not started, 1 running, 2 done. */
    public int wxInfoState;
    /** Who waits for the WeChat info. */
    public final List<InitCallback> wxInfoCallbacks = new ArrayList<>();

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

    public boolean isLoggedIn() {
        return loginResult != null && loginResult.retCode == 1;
    }

    public boolean isWxInstalled() {
        return wxApi != null && wxApi.isWXAppInstalled();
    }

    public boolean isApiSupported() {
        return wxApi != null && wxApi.getWXAppSupportAPI() > 0;
    }

    /** Registers the app id with WeChat. */
    public void register() {
        if (wxApi != null) {
            wxApi.registerApp(appId);
        }
    }

    /**
     * Reads the WeChat info ({"appid", "appkey", "mchid", "apikey", "notifyurl"}); one with an app id ends the
     * info fetch and tells who waits. Whether it had an app id.
     */
    public boolean parseWxInfo(String body) {
        String id;
        try {
            JSONObject json = new JSONObject(body);
            id = json.optString("appid", "");
            if (id.isEmpty()) {
                return false;
            }
            appKey = json.optString("appkey", appKey);
            mchId = json.optString("mchid", mchId);
            apiKey = json.optString("apikey", apiKey);
            notifyUrl = json.optString("notifyurl", notifyUrl);
        } catch (JSONException e) {
            return false;
        }
        appId = id;
        List<InitCallback> waiting;
        synchronized (this) {
            wxInfoState = 2;
            waiting = new ArrayList<>(wxInfoCallbacks);
            wxInfoCallbacks.clear();
        }
        for (InitCallback callback : waiting) {
            callback.onInitDone(true);
        }
        return true;
    }

    /** Takes the served WeChat info. */
    public void cacheConfig(String body) {
        parseWxInfo(body);
    }

    /** Whether a share can go to WeChat; if not, the listener hears the failure. */
    public boolean canShare(ShareListener l) {
        if (isWxInstalled()) {
            return true;
        }
        SocialResult result = new ReportRequest();
        result.retCode = 0;
        result.reason = "未安装微信";
        l.onShareResult(result);
        return false;
    }

    /** Asks WeChat for the user's authorization; the answer comes back through WxApiEventHandler. */
    public void requestAuth(AuthListener l) {
        authListener = l;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        if (wxApi == null || !wxApi.sendReq(req)) {
            notifyAuthFailed(l);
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
                    apiBaseUrl + "sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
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
