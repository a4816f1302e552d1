package com.vellafen.sceneslib.ui.scenes.model.networkcheck.detail;

import app.scenes.model.WifiDevice;
import app.lib.scenes.ui.adapter.DeleteClickListener;
import oO0O00O.oOO0OO00.o0oOoO0o.oO0O00O_2;

import oooO0ooO.oo00O0oo.o0oOooO.o0oOoO0o;
import oooO0ooO.oo00O0oo.ooO00.OOO0000;
import oooO0ooO.oo00O0oo.ooO00.o0oo000O;

/**
 * Creates the adapter for the device list on first use.
 */
public final class ViewModelInitializer extends OOO0000 implements o0oOoO0o {
    /**
     * Single shared instance; the class holds no fields.
     */
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call builds a new adapter with WifiDevice rows bound to a DeleteClickListener.
        oO0O00O_2 networkCheckAdapter = new oO0O00O_2(null, 0, null, 7);
        networkCheckAdapter.O00O000(o0oo000O.o0oOoO0o(WifiDevice.class), new DeleteClickListener());
        return networkCheckAdapter;
    }
}
