package app.share.task;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.share.SocialResult;

// WeChat account tokens from sns/oauth2/access_token and sns/oauth2/refresh_token.
public class WxAccount extends SocialResult {

    public enum ErrorCode {
        ERR_OK,
        ERR_HTTP,
        ERR_JSON,
        ERR_WX
    }

    public ErrorCode errorCode = ErrorCode.ERR_OK;
    public String    accessToken;
    public String    refreshToken;
    public String    openId;
    public String    scope;
    public String    unionId;
    public int       expiresIn;

    // Overwrites the fields from a token response; an "errcode" answer sets ERR_WX.
    public void parse(String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("errcode") && json.optInt("errcode") != 0) {
                errorCode = ErrorCode.ERR_WX;
                reason    = json.optString("errmsg");
                return;
            }
            accessToken  = json.getString("access_token");
            refreshToken = json.optString("refresh_token");
            openId       = json.getString("openid");
            scope        = json.optString("scope");
            unionId      = json.optString("unionid");
            expiresIn    = json.optInt("expires_in");
            errorCode    = ErrorCode.ERR_OK;
        } catch (JSONException e) {
            errorCode = ErrorCode.ERR_JSON;
        }
    }

    @Override
    public void fillMap(HashMap<String, String> map) {
        map.put("WxAccount_retCode", String.valueOf(retCode));
        map.put("accesstoken", accessToken);
        map.put("refreshtoken", refreshToken);
        map.put("openid", openId);
        map.put("unionid", unionId);
    }
}
