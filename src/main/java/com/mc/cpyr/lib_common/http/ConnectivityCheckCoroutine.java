/*
 * Runs one connectivity check for the worker as a suspend lambda: it opens a TCP socket to
 * NetworkUpdate.host and port, stores the outcome in NetworkStatus.isConnected, completes the
 * worker's future with success and queues the next check. The completer handed in by
 * StartWorkResolver is the only link back to the worker, so invokeSuspend has to call set on it on
 * every path, or the work would never finish.
 */
package com.mc.cpyr.lib_common.http;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import java.net.InetSocketAddress;
import java.net.Socket;

import app.lib.common.shared.network.NetworkStatus;
import app.logging.VLog;
import app.network.work.NetworkUpdater;
import app.props.work.WorkScheduler;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/* compiled from: NetworkUpdate.kt */
public final class ConnectivityCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Completes the future that NetworkUpdate.startWork returned; each path through invokeSuspend
     * sets it once.
     */
    public final CallbackToFutureAdapter.Completer completer;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once, so no
        // instance's state is reused between launches.
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new ConnectivityCheckCoroutine(this.completer, completion).invokeSuspend(Unit.INSTANCE);
    }

    public ConnectivityCheckCoroutine(CallbackToFutureAdapter.Completer completer, Continuation completion) {
        // Arity 2 matches the Function2 shape of this lambda.
        super(2, completion);
        this.completer = completer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new ConnectivityCheckCoroutine(this.completer, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any network work starts.
        ResultKt.throwOnFailure(obj);
        try {
            Socket s = new Socket();
            s.setSoTimeout(5000);
            s.connect(new InetSocketAddress(NetworkUpdate.host, NetworkUpdate.port));
            // connect either returns with a connected socket or throws, so reaching this line
            // normally yields true.
            boolean connected = s.isConnected();
            s.close();
            VLog.ScopedLogger scoped = VLog.scoped("NetworkUpdate");
            Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"NetworkUpdate\")");
            scoped.info("channel status ->" + connected);
            NetworkStatus.isConnected = connected;
        } catch (Exception unused) {
            VLog.ScopedLogger scoped2 = VLog.scoped("NetworkUpdate");
            Intrinsics.checkNotNullExpressionValue(scoped2, "VLog.scoped(\"NetworkUpdate\")");
            scoped2.error("channel status exception-> fail");
            // On failure the flag is cleared, a result is reported and a re-check is queued in 1500 s.
            NetworkStatus.isConnected = false;
            // Success is reported even when the check fails, so WorkManager does not retry the
            // work itself; the re-queue below takes its place.
            this.completer.set(new ListenableWorker.Result.Success());
            NetworkUpdater.enqueueUpdate(1500L);
            return Unit.INSTANCE;
        }
        this.completer.set(new ListenableWorker.Result.Success());
        // A successful check queues the next one at the turn of the minute.
        NetworkUpdater.enqueueUpdate(WorkScheduler.secondsDelta(60));
        return Unit.INSTANCE;
    }
}
