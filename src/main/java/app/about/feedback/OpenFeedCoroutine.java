/*
 * Builds the feedback page address from the cached app info and opens it in a web view. The
 * coroutine machinery calls create or invoke to get a fresh instance bound to the same fragment.
 * invokeSuspend then does all the work in one pass with no suspension points. It joins three
 * key=value pairs with '&' and logs the raw text when debug logging is enabled. It then
 * Base64-encodes the UTF-8 bytes, logs that too, and appends the result as the value query
 * parameter.
 */
package app.about.feedback;

import com.vellafen.openlib.ui.about.AboutFragment;

import java.util.ArrayList;
import java.util.Collection;

import android.util.Log;

import app.core.android.common.logging.logger.LogManager;
import app.info.AppInfo;
import app.info.CacheHolder;
import app.sdk.common.web.bridge.WebViewLauncher;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.ByteString;

@DebugMetadata(f = "AboutFragment.kt", l = {}, m = "invokeSuspend", c = "com.vellafen.openlib.ui.about.AboutFragment$openFeed$1")
public final class OpenFeedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AboutFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkParameterIsNotNull(continuation, "completion");
        return new OpenFeedCoroutine(fragment, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        AppInfo appInfo = CacheHolder.cache.get();
        Pair[] pairs = new Pair[3];
        String appId = appInfo.getAppId();
        pairs[0] = new Pair<>("appid", appId);
        String pid = appInfo.getToken();
        pairs[1] = new Pair<>("pid", pid);
        String lsn = appInfo.getRegion();
        pairs[2] = new Pair<>("lsn", lsn);
        // Values are joined without escaping, so appid a1, pid t and lsn cn give
        // 'appid=a1&pid=t&lsn=cn', and a null value appears as the text null.
        Iterable iterable = CollectionsKt.listOf(pairs);
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pair pair : (Iterable<Pair>) iterable) {
            collection.add((String) pair.getFirst() + "=" + (String) pair.getSecond());
        }
        // Separator '&', empty prefix and postfix, limit -1 so nothing is truncated, and an
        // identity transform.
        String rawParams = CollectionsKt.joinToString(collection, "&", "", "", -1, "...", ParamTransform.INSTANCE);
        boolean loggable = Log.isLoggable("AppLog", Log.DEBUG);
        String fallback = null;
        if (loggable) {
            String message = "raw params: " + rawParams;
            LogManager.createLogger("AppLog").d(message != null ? message.toString() : null);
        }
        ByteString.Companion companion = ByteString.Companion;
        byte[] bytes = rawParams.getBytes(Charsets.UTF_8);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        String base64String = companion.of(bytes, 0, bytes.length).base64();
        if (Log.isLoggable("AppLog", Log.DEBUG)) {
            String message = "base64 params: " + base64String;
            LogManager.createLogger("AppLog").d(message != null ? message.toString() : fallback);
        }
        String url = "https://api.host.example/feedback/questionFeedback.html?value=" +
                base64String;
        // Opens the page with the fragment's current context.
        WebViewLauncher.open(fragment.getContext(),
                new WebViewLauncher.WebViewParams(url, "\u53cd\u9988", "feedback"));
        return Unit.INSTANCE;
    }

    public OpenFeedCoroutine(AboutFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        return (Continuation<Unit>) (Continuation) new OpenFeedCoroutine(fragment, completion);
    }
}
