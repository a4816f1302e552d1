/*
 * Error handler for an online config fetch. Like the success path, it stamps the fetch time; it
 * then maps the throwable to an errCode, reports that as an ol_err event and logs the error. The
 * instanceof chain takes the first match, so a subclass of an earlier type gets the earlier code.
 */
package app.config.online;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.UnknownHostException;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;

import retrofit2.HttpException;

import org.json.JSONException;

import app.boot.EventDispatcher;

public final class ErrorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        OnlineConfigHolder.lastFetchTime.set(System.currentTimeMillis());
        // HTTP failures report their status code, so a 404 gives "404". The three parse exception
        // types share one code, and connection and unknown-host failures share another.
        // ApiException yields mc_ plus its errorCode, for example mc_7 for code 7, and anything
        // else falls to -100.
        ArrayMap errMap = throwable instanceof HttpException ? ArrayMapKt.arrayMapOf(new kotlin.Pair("errCode", String.valueOf(((HttpException) throwable).code()))) : throwable instanceof JsonParseException ? ArrayMapKt.arrayMapOf(new kotlin.Pair("errCode", "30002")) : throwable instanceof JSONException ? ArrayMapKt.arrayMapOf(new kotlin.Pair("errCode", "30002")) : throwable instanceof ParseException ? ArrayMapKt.arrayMapOf(new kotlin.Pair("errCode", "30002")) : throwable instanceof ConnectException ? ArrayMapKt.arrayMapOf(new kotlin.Pair("errCode", "20002")) : throwable instanceof UnknownHostException ? ArrayMapKt.arrayMapOf(new kotlin.Pair("errCode", "20002")) : throwable instanceof ApiException ? ArrayMapKt.arrayMapOf(new kotlin.Pair("errCode", "mc_" + ((ApiException) throwable).errorCode)) : ArrayMapKt.arrayMapOf(new kotlin.Pair("errCode", "-100"));
        EventDispatcher.report("ol_err", errMap);
        OnlineConfigHolder.INSTANCE.getLogger().e("req ol error", throwable);
        return kotlin.Unit.INSTANCE;
    }

    public ErrorMapper() {
        super(1);
    }
}
