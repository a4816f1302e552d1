/*
 * Retrofit definition of a GET to "appCfg/v28" that sends one "value" query parameter and emits
 * the response envelope wrapping config data.
 */
package app.config.online;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

public interface OnlineConfigApi {
   @GET("appCfg/v28")
    Observable<ApiResponse<OnlineConfigData>> getOnlineConfig(@Query("value") String query);
}
