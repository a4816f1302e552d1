/*
 * RxJava consumer that tracks an ol_req event each time it is invoked and ignores the emitted
 * value.
 */
package app.config.online;

import app.boot.EventDispatcher;
import io.reactivex.rxjava3.functions.Consumer;

public final class OnlineRequestLogger<T> implements Consumer {
    public static final OnlineRequestLogger INSTANCE = new OnlineRequestLogger<>();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        EventDispatcher.tracker.track("ol_req");
    }
}
