/*
 * Adapts a one-argument Callback2 result into a two-argument call, passing the fixed
 * CleanAfterAdFragment along with the result unboxed to boolean; a null result throws on unboxing.
 */
package app.ads.state;

import app.main.ui.callback.Callback2;
import app.ads.cleanafter.CleanAfterAdFragment;

import kotlin.jvm.functions.Function2;

public final class ResultCallbackAction implements Callback2 {
    public final CleanAfterAdFragment target;
    public final Function2 callback;

    @Override
    public void onResult(Object o) {
        boolean booleanValue = (Boolean) o;
        callback.invoke(target, booleanValue);
    }

    public ResultCallbackAction(CleanAfterAdFragment target, Function2 callback) {
        this.target = target;
        this.callback = callback;
    }
}
