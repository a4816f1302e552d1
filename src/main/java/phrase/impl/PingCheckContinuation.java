/*
 * Coroutine body behind checkAnswer: it runs the system ping command against NetworkUpdate.host
 * and completes with true only when the process exits with status 0. withContext builds an
 * instance through create, and invoke offers the same path for direct calls; both end in
 * invokeSuspend, which does the blocking work.
 */
package phrase.impl;

import android.util.Log;

import com.mc.cpyr.lib_common.http.NetworkUpdate;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

@DebugMetadata(c = "com.mc.cpyr.module_phrase.model.impl.PhraseImpl$checkAnswer$2", f = "PhraseImpl.kt", l = {}, m = "invokeSuspend")
public final class PingCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public PingCheckContinuation(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new PingCheckContinuation(completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completionObject) {
        Continuation continuation = (Continuation) completionObject;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return new PingCheckContinuation(continuation).invokeSuspend(Unit.INSTANCE);
    }

    // 通过 ping 检测网络是否可达
    @Override
    public final Object invokeSuspend(Object result) {
        boolean reachable = true;
        // Rethrows if the coroutine was resumed with a failure, before any process is started.
        ResultKt.throwOnFailure(result);
        // IntRange is inclusive, so one to three echo requests are sent.
        int count = RangesKt.random(new IntRange(1, 3), Random.Default);
        Log.i("NetUtil", "pingEnable: count:" + count);
        // The -w 100 option gives ping an overall deadline in seconds, which bounds how long
        // waitFor below can block.
        String command = "ping -c " + count + " -w 100 " + NetworkUpdate.host;
        Intrinsics.checkNotNullParameter(command, "command");
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            // Any nonzero exit, such as when no reply arrives, reports false.
            if (process.waitFor() != 0) {
                reachable = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            reachable = false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            reachable = false;
        } catch (Exception e) {
            e.printStackTrace();
            reachable = false;
        } finally {
            // The process is destroyed on every path, including after a normal exit, so no ping is
            // left running.
            if (process != null) {
                process.destroy();
            }
        }

        Log.i("NetUtil", "pingEnable: result:" + reachable);
        return reachable;
    }
}
