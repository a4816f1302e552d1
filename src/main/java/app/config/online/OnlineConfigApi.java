package app.config.online;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOooO.O000000O;

public interface OnlineConfigApi {
   @GET("appCfg/v28")
    O000000O<ApiResponse<OnlineConfigData>> getOnlineConfig(@Query("value") String query);
}
