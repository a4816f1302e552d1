package app.config.online;

import app.boot.EventDispatcher;

public final class OnlineRequestLogger<T> implements ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00 {
    public static final OnlineRequestLogger INSTANCE = new OnlineRequestLogger<>();

    @Override // ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00
    public void accept(Object obj) {
        EventDispatcher.tracker.track("ol_req");
    }
}
