/*
 * Performs blocking HTTP GET requests through one OkHttp client whose timeouts come from an
 * HttpOptions instance, and returns the outcome as an HttpResponse. The constructor sets both
 * public fields, and get then fills a fresh response object from each call.
 */
package app.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {

    public HttpOptions options;

    public OkHttpClient client;

    public HttpClient() {
        options = new HttpOptions();
        client = new OkHttpClient();

        // The timeouts are copied into the built client as values, so changing options fields
        // afterwards does not change this client's 60-second limits.
        client = client.newBuilder()
                .connectTimeout(options.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(options.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(options.writeTimeout, TimeUnit.SECONDS)
                .build();
    }

    public HttpResponse get(String paramString) {
        Request localRequest = new Request.Builder().url(paramString).get().build();
        HttpResponse httpResponse = new HttpResponse();

        try {
            // execute blocks the calling thread until the server answers or a timeout elapses.
            Response localResponse = client.newCall(localRequest).execute();
            httpResponse.code = localResponse.code();
            httpResponse.message = localResponse.message();
            httpResponse.body = localResponse.body().string();

        } catch (Exception localException) {
            // The exception is only printed, so fields not yet set keep their defaults; with no
            // connection the caller gets code 500 and empty body and message.
            localException.printStackTrace();
        }

        return httpResponse;
    }

}
