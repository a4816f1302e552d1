package com.sdk.channel.core.result;

import com.sdk.channel.core.agreement.AgreementResponseHandler;

import app.http.HttpClient;
import app.http.HttpResponse;

/**
 * One GET of the config server; a 200 answer goes to the handler.
 */
public final class ConfigRequest implements Runnable {

    public final String url;

    public final AgreementResponseHandler handler;

    public ConfigRequest(String url, AgreementResponseHandler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        HttpResponse response = new HttpClient().get(url);
        if (response.code == 200 && response.body != null && !response.body.isEmpty()) {
            handler.onResponse(response.body);
        }
    }
}
