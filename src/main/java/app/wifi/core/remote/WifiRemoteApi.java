/*
 * Retrofit GET to a URL the caller supplies, emitting the response body unbuffered through an
 * RxJava Observable.
 */
package app.wifi.core.remote;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface WifiRemoteApi {
    @GET
    @Streaming
    Observable<ResponseBody> fetch(@Url String url);
}
