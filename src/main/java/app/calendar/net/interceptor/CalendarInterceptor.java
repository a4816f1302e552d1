/*
 * Rewrites each GET request passing through OkHttp. It joins fixed client fields (appid, prjid,
 * platform, a millisecond timestamp, cha, imei, oaid, lsn) with the request's own query
 * parameters. It then strips those parameters from the URL and adds one "value" parameter made by
 * SignUtils.signParams from the whole list. Other methods go on unchanged. The input and output
 * URLs are both logged.
 */
package app.calendar.net.interceptor;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import com.core.common.base.log.impl.AppLogger;
import app.platform.common.service.feature.FeatureGate;
import app.config.online.SignUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * <h2>Brief introduction</h2>
 *
 * <p>
 * Intercept Calendar's GET requests to add uniform parameters to them, such as appid and prjid, and
 * replace all query parameters with a single "value" parameter built from them
 * </p>
 * <h2>Get an instance</h2>
 * <pre>
 *     new CalendarInterceptor()
 * </pre>
 */
public final class CalendarInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        AppLogger.log("CalendarInterceptor执行 输入Url:" + request.url().url());

        if (Intrinsics.areEqual(request.method(), "GET")) {
            // Fixed fields come first and the request's own parameters are appended after them, so
            // this is the order signParams receives.
            List<Pair<String, String>> urlParams = CollectionsKt.mutableListOf(new Pair<String, String>("appid", FeatureGate.getAppId()), new Pair<String, String>("prjid", FeatureGate.getProjectId()), new Pair<String, String>("platform", "android"), new Pair<String, String>("timestamp", String.valueOf(System.currentTimeMillis())), new Pair<String, String>("cha", FeatureGate.getChannel()), new Pair<String, String>("imei",  FeatureGate.getImei()), new Pair<String, String>("oaid", FeatureGate.getOaid()), new Pair<String, String>("lsn", FeatureGate.getLsn()));
            // Names are read from the original URL, not the builder, so removing them below does
            // not disturb this iteration.
            Iterator<String> parameterNamesIterator = request.url().queryParameterNames().iterator();
            HttpUrl.Builder urlBuilder = request.url().newBuilder();

            while (parameterNamesIterator.hasNext()) {
                String parameterName = parameterNamesIterator.next();
                // Only the first value of a repeated name is kept; for example, date=a&date=b
                // contributes just date=a. A bare name such as ?flag gives null and is left out of
                // the list, though it is still removed from the URL.
                String value = request.url().queryParameterValues(parameterName).get(0);

                if (value != null) {
                    urlParams.add(new Pair<String, String>(parameterName, value));
                }

                urlBuilder.removeAllQueryParameters(parameterName);
            }

            // After this the URL holds only this one query parameter; for example,
            // calInfo/v1?date=x becomes calInfo/v1?value=… .
            urlBuilder.addQueryParameter("value", SignUtils.signParams(urlParams));
            AppLogger.log("CalendarInterceptor执行 输出Url:" + urlBuilder.build().url());
            request = request.newBuilder().url(urlBuilder.build()).build();
        } else if (Intrinsics.areEqual(request.method(), "POST")) {
        }
        // POST and every other method reach here with the request exactly as received.
        return chain.proceed(request);
    }
}
