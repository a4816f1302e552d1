/*
 * Passes download events through an ordered list of interceptors: link mode first, then the
 * deep-link install step. Each handler decides when to hand control on by calling its callback,
 * and the caller's callback fires once, after the last handler completes.
 */
package app.monitor.chain;

import java.util.ArrayList;
import java.util.List;

import app.download.lib.api.common.event.DownloadEvent;
import app.download.lib.api.intercept.InterceptChain;

public class HandlerChain implements InterceptChain.Interceptor {
    public List<InterceptChain.Interceptor> handlers;
    //单例
    public static volatile HandlerChain instance = null;

    public HandlerChain() {
        handlers = new ArrayList<>();
        //初始化
        this.handlers.add(new LinkModeHandler());
        this.handlers.add(new DeepLinkInstallHandler());
    }

    @Override
    public void intercept(final DownloadEvent req, final InterceptChain.Callback callback) {
        // A null event or an empty handler list completes at once without calling any handler.
        if (req == null || handlers.size() == 0) {
            callback.onComplete();
            return;
        }
        dispatch(req, 0, callback);
    }

    /**
     * Advances by recursion on index, and each handler gets a callback that dispatches index + 1.
     * With two handlers the path is 0, then 1, then index 2 equals size and the caller's
     * onComplete runs. A negative index also completes at once, and a handler that never calls
     * onComplete stops the chain there.
     */
    public final void dispatch(final DownloadEvent req, final int index, final InterceptChain.Callback callback) {
        if (index == handlers.size() || index < 0) {
            callback.onComplete();
            return;
        }
        InterceptChain.Interceptor handler = handlers.get(index);
        handler.intercept(req, new InterceptChain.Callback() {
            @Override
            public void onComplete() {
                dispatch(req, index + 1, callback);
            }
        });
    }
}
