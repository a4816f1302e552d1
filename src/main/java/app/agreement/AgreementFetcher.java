/*
 * Loads an agreement status as a string and hands it to a consumer. It first uses the value cached
 * in the shared AgreementState. If that state is not yet loaded, it also queues a config request
 * on the network client's executor. Both paths share one callback, which stores the string so
 * getFallback returns the latest result.
 */
package app.agreement;

import android.util.Log;

import app.info.StringLoader;
import com.core.common.base.log.impl.AppLogger;
import com.sdk.channel.core.agreement.AgreementResponseHandler;
import com.sdk.channel.core.agreement.AgreementState;
import app.channel.config.SplashConfig;
import com.sdk.channel.core.result.ConfigRequest;
import com.sdk.channel.net.http.client.NetClient;
import app.common.util.text.StringUtils;
import com.brilavan.core.kinetic.common.param.Utils;

import support.kit.core.function.ValueConsumer;

public final class AgreementFetcher implements StringLoader {

    /**
     * Holds the last delivered status. It stays empty until a callback runs, and a status of -1
     * resets it to empty.
     */
    public String agreementValue = "";

    @Override
    public void load(ValueConsumer<String> consumer) {
        AppLogger.log("ext agreement: start");
        final AgreementState state = AgreementState.getInstance();
        final AgreementState.Callback callback = new AgreementState.Callback() {
            @Override
            public final void onResult(int status) {
                AppLogger.log("ext agreement: end " + status);
                AgreementFetcher.this.agreementValue = status == -1 ? "" : String.valueOf(status);
                consumer.accept(AgreementFetcher.this.agreementValue);
            }
        };
        // A cached value of -1 means there is no value, so the consumer is called here only for a
        // real status; a cached 2, for example, delivers "2".
        int v = state.cachedValue;
        if (v != -1) {
            callback.onResult(v);
        }
        if (!state.loaded) {
            // Builds baseUrl + "getMmparam/v2?appid=…&cha_id=…&pid=…&t=…" from the app id,
            // channel, project id and splash display mode, in that order.
            String url = StringUtils.newBuilder(StringUtils.newBuilder(StringUtils.newBuilder(StringUtils.newBuilder(
                    NetClient.baseUrl + "getMmparam/v2?",
                    "appid=").append(Utils.get_appid()).toString(), "&cha_id=").append(Utils.getChannel()).toString(),
                    "&pid=").append(Utils.get_prjid()).toString(), "&t=")
                    .append(SplashConfig.getInstance().displayMode).toString();
            // The handler gets the same callback, so a network result would update agreementValue
            // in the same way.
            AgreementResponseHandler handler = new AgreementResponseHandler(state, callback);
            Log.d("DNReport", "getNetAgreementConfig , url : " + url);
            NetClient.instance.executor.execute(new ConfigRequest(url, handler));
        }
    }

    @Override
    public String getFallback() {
        return agreementValue;
    }
}
