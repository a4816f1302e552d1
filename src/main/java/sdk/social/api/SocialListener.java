package sdk.social.api;

import app.sdk.share.SocialResult;

/**
 * Hears the result of a social call: a share, a login, a user-info update.
 */
public interface SocialListener {

    void onResult(SocialResult result);
}
