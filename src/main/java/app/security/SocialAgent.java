package app.security;

import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o;

public final class SocialAgent {
    public SocialAgent() {
        // Hands over the shared ClientProvider instance; the call's result is discarded here.
        o0oOoO0o.o00Ooo(ClientProvider.INSTANCE);
    }
}
