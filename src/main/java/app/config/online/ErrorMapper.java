package app.config.online;

import android.net.ParseException;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.UnknownHostException;

import o00oo0o0.o00oo0OO.o0oOoO0o;

import ooOoooO.o00oo0o;

import org.json.JSONException;

import app.boot.EventDispatcher;

public final class ErrorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Failures stamp the fetch time too, so it marks the last attempt, not the last success.
        OnlineConfigHolder.lastFetchTime.set(System.currentTimeMillis());
        // Checks run in order, so the first match wins. Gson, org.json and android parse errors
        // map to 30002. Connect and unknown-host errors map to 20002. ApiException code 401
        // becomes "mc_401". Anything else maps to -100.
        o0oOoO0o errMap = throwable instanceof o00oo0o ? MediaSessionCompat.O00O000(new kotlin.Pair("errCode", String.valueOf(((o00oo0o) throwable).o0OoO0OO))) : throwable instanceof JsonParseException ? MediaSessionCompat.O00O000(new kotlin.Pair("errCode", "30002")) : throwable instanceof JSONException ? MediaSessionCompat.O00O000(new kotlin.Pair("errCode", "30002")) : throwable instanceof ParseException ? MediaSessionCompat.O00O000(new kotlin.Pair("errCode", "30002")) : throwable instanceof ConnectException ? MediaSessionCompat.O00O000(new kotlin.Pair("errCode", "20002")) : throwable instanceof UnknownHostException ? MediaSessionCompat.O00O000(new kotlin.Pair("errCode", "20002")) : throwable instanceof ApiException ? MediaSessionCompat.O00O000(new kotlin.Pair("errCode", "mc_" + ((ApiException) throwable).errorCode)) : MediaSessionCompat.O00O000(new kotlin.Pair("errCode", "-100"));
        EventDispatcher.report("ol_err", errMap);
        OnlineConfigHolder.INSTANCE.getLogger().e(throwable, "req ol error");
        return kotlin.Unit.INSTANCE;
    }

    public ErrorMapper() {
        super(1);
    }
}
