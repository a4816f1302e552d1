package com.mc.cpyr.lib_common.http;

import androidx.work.ListenableWorker;

import o00oo0o0.oO0O00O.o0oOoO0o.O00O000;
import o00oo0o0.oO0O00O.o0oOoO0o.o0oOooO;

import oOO0Oo0.o0oOoO0o.oO00OOOo;
import oOO0Oo0.o0oOoO0o.oooOO00;

import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o;

import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

public final class StartWorkResolver<T> implements O00O000<ListenableWorker.Result> {
    public static final StartWorkResolver INSTANCE = new StartWorkResolver();

    @Override
    public final Object o0oOoO0o(o0oOooO<ListenableWorker.Result> completer) {
        ooO0O0OO.o00oo0OO(completer, "completer");
        o0oOoO0o.oo000o0O(oO00OOOo.o0OoO0OO, oooOO00.o0oOooO_3, null, new ConnectivityCheckCoroutine(completer, null), 2, null);
        // This string only labels the future; it is not the work result.
        return "app:network:up";
    }
}
