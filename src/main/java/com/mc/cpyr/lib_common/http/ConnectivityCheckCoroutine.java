package com.mc.cpyr.lib_common.http;

import androidx.work.ListenableWorker;

import java.net.InetSocketAddress;
import java.net.Socket;

import o00oo0o0.oO0O00O.o0oOoO0o.o0oOooO;

import app.framework.core.base.log.scope.AppLogger;
import app.lib.common.shared.network.NetworkStatus;
import app.tools.common.core.TimeConverter;

import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o;

import oooO0ooO.oo00O0oo.o0oOooO.O000000O;
import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;
import oooO0ooO.oo0o0000.O00O000;
import oooO0ooO.oo0o0000.OOO0000.o0oOoO0o.oo0OOo0O;
import oooO0ooO.ooO00o0o;

/* compiled from: NetworkUpdate.kt */
public final class ConnectivityCheckCoroutine extends oo0OOo0O implements O000000O {

    public final o0oOooO completer;

    @Override
    public final Object oo000o0(Object obj, Object obj2) {
        O00O000 completion = (O00O000) obj2;
        ooO0O0OO.o00oo0OO(completion, "completion");
        // Each call builds a new instance bound to the given completion and runs its body.
        return new ConnectivityCheckCoroutine(this.completer, completion).O000000O(ooO00o0o.o0oOoO0o);
    }

    public ConnectivityCheckCoroutine(o0oOooO completer, O00O000 completion) {
        super(2, completion);
        this.completer = completer;
    }

    @Override
    public final O00O000<ooO00o0o> oo0OOo0O(Object obj, O00O000<?> completion) {
        ooO0O0OO.o00oo0OO(completion, "completion");
        return (O00O000<ooO00o0o>) (O00O000) new ConnectivityCheckCoroutine(this.completer, completion);
    }

    @Override
    public final Object O000000O(Object obj) {
        o0oOoO0o.oO0Oo(obj);
        try {
            Socket s = new Socket();
            // The 5000 ms limit applies to reads only; connect without a timeout waits as long as
            // the system allows.
            s.setSoTimeout(5000);
            s.connect(new InetSocketAddress("www.baidu.com", 80));
            // A failed connect throws, so this is reached only after a successful connection.
            boolean connected = s.isConnected();
            s.close();
            AppLogger.Scope scoped = AppLogger.scoped("NetworkUpdate");
            ooO0O0OO.O00O000(scoped, "VLog.scoped(\"NetworkUpdate\")");
            scoped.info("channel status ->" + connected);
            // This is a shared flag that other code reads as the latest connectivity result.
            NetworkStatus.isConnected = connected;
        } catch (Exception unused) {
            AppLogger.Scope scoped2 = AppLogger.scoped("NetworkUpdate");
            ooO0O0OO.O00O000(scoped2, "VLog.scoped(\"NetworkUpdate\")");
            scoped2.error("channel status exception-> fail");
            // On failure the flag is cleared, a result is reported and there is a 1500 ms pause.
            // Execution then continues to the steps below.
            NetworkStatus.isConnected = false;
            this.completer.o0oOoO0o(new ListenableWorker.Result.ooO00());
            NetworkStatus.pause(1500L);
        }
        this.completer.o0oOoO0o(new ListenableWorker.Result.ooO00());
        // A 60-second wait follows every check, successful or not.
        NetworkStatus.pause(TimeConverter.Companion.secondsDelta(60));
        return ooO00o0o.o0oOoO0o;
    }
}
