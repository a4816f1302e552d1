/*
 * Holds the fields of a WeChat SendAuth response and flattens them, with retCode and reason, into
 * a string map under keys prefixed LoginAuthResult_.
 */
package app.share.task;

import java.util.HashMap;

import app.sdk.share.SocialResult;

// WeChat authorization result (code, state, url, lang, country)
public class LoginAuthResult extends SocialResult {
    /**
     * Fields start as empty strings, so an unset code, for example, is written to the map as "".
     */
    public String code    = "";
    public String state   = "";
    public String url     = "";
    public String lang    = "";
    public String country = "";

    @Override
    public void fillMap(HashMap<String, String> map) {
        map.put("LoginAuthResult_retCode",  String.valueOf(retCode));
        map.put("LoginAuthResult_reason",   reason);
        map.put("LoginAuthResult_code",     code);
        map.put("LoginAuthResult_state",    state);
        map.put("LoginAuthResult_url",      url);
        map.put("LoginAuthResult_lang",     lang);
        map.put("LoginAuthResult_country",  country);
    }
}
