package app.hotspot.share.ui;

import oooO0ooO.ooO00o0o;
import oooO0ooO.oo0o0000.O00O000;
import oooO0ooO.oo00O0oo.ooO00.OOO0000;
import oooO0ooO.oo00O0oo.o0oOooO.oooOOooO;

public final class WriteSettingsCallback extends OOO0000 implements oooOOooO {
    public final O00O000 consumer;

    @Override
    public Object o0oOoO0o(Object value) {
        // A non-Boolean value throws ClassCastException before the consumer is called.
        this.consumer.O00O000((Boolean) value);
        return ooO00o0o.o0oOoO0o;
    }

    public WriteSettingsCallback(O00O000 consumer) {
        super(1);
        this.consumer = consumer;
    }
}
