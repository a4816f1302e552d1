/*
 * Holds a logged-in user's profile and access token as a social result. fillMap adds these values
 * to the map after the superclass's entries, using lowercase keys such as openid, unionid and
 * accesstoken.
 */
package app.share.task;

import java.util.HashMap;

import app.sdk.share.SocialResult;

public class LoginUserInfo extends SocialResult {
    public String accessToken;
    public String city;
    public String country;
    public String headImgUrl;
    public String nickname;
    public String openId;
    public String province;
    public int sex;
    public String unionId;

    public LoginUserInfo() {
    }

    @Override
    public void fillMap(HashMap<String, String> hashMap) {
        super.fillMap(hashMap);
        hashMap.put("openid", this.openId);
        hashMap.put("nickname", this.nickname);
        hashMap.put("province", this.province);
        hashMap.put("city", this.city);
        hashMap.put("country", this.country);
        hashMap.put("headimgUrl", this.headImgUrl);
        hashMap.put("unionid", this.unionId);
        // sex is the only field that is not text and is written as its decimal string, for example
        // 1 becomes "1". Null string fields are stored as null values.
        hashMap.put("sex", String.valueOf(this.sex));
        hashMap.put("accesstoken", this.accessToken);
    }
}
