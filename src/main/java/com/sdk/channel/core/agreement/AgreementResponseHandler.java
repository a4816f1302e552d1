package com.sdk.channel.core.agreement;

import org.json.JSONObject;

/**
 * Reads the config server's answer ({"code":0,"style":N}): the style goes into the state and to the callback. An
 * answer that can't be read leaves the state unloaded and tells nobody.
 */
public final class AgreementResponseHandler {

    public final AgreementState state;

    public final AgreementState.Callback callback;

    public AgreementResponseHandler(AgreementState state, AgreementState.Callback callback) {
        this.state = state;
        this.callback = callback;
    }

    public void onResponse(String body) {
        int style;
        try {
            JSONObject json = new JSONObject(body);
            if (json.optInt("code", -1) != 0) {
                return;
            }
            style = json.optInt("style", -1);
        } catch (Exception e) {
            return;
        }
        state.cachedValue = style;
        state.loaded = true;
        callback.onResult(style);
    }
}
