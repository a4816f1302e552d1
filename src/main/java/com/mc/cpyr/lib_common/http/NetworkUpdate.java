package com.mc.cpyr.lib_common.http;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import oooO0ooO.oo00O0oo.ooO00.oO0O00O_2;
import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

/* compiled from: NetworkUpdate.kt */
public final class NetworkUpdate extends ListenableWorker {
    public final Context context;
    public static final Companion companion = new Companion(null);

    /**
     * Only the caller's context is kept. The worker performs no work until startWork is called.
     */
    public NetworkUpdate(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        ooO0O0OO.o00oo0OO(context, "appContext");
        ooO0O0OO.o00oo0OO(workerParams, "workerParams");
        this.context = context;
    }

    /* compiled from: NetworkUpdate.kt */
    public static final class Companion {
        public Companion(oO0O00O_2 marker) {
        }
    }

    /**
     * Returns at once with a pending future. The result is filled in later by the coroutine
     * started in StartWorkResolver.
     */
    @Override
    public oO0O00O.oO0Oo0oo.o0oOooO.o00oo0OO.o0oOoO0o.o0oOoO0o<Result> startWork() {

        oO0O00O.oO0Oo0oo.o0oOooO.o00oo0OO.o0oOoO0o.o0oOoO0o<ListenableWorker.Result> resultC = MediaSessionCompat.ooO0oo0o(StartWorkResolver.INSTANCE);
        ooO0O0OO.O00O000(resultC, "CallbackToFutureAdapter.…            TAG\n        }");

        return resultC;
    }
}
