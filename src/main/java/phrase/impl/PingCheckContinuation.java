package phrase.impl;

import android.util.Log;

import java.io.IOException;

import oooO0ooO.o0oo000O.oO0O00O_2;
import oooO0ooO.o0oo000O.ooO0O0OO;
import oooO0ooO.oO0O00oo.ooO00;
import oooO0ooO.oo00O0oo.o0oOooO.O000000O;
import oooO0ooO.oo0o0000.O00O000;
import oooO0ooO.oo0o0000.OOO0000.o0oOoO0o.o00oo0OO;
import oooO0ooO.oo0o0000.OOO0000.o0oOoO0o.oo0OOo0O;
import oooO0ooO.ooO00o0o;

@o00oo0OO(c = "com.mc.cpyr.module_phrase.model.impl.PhraseImpl$checkAnswer$2", f = "PhraseImpl.kt", l = {}, m = "invokeSuspend")
public final class PingCheckContinuation extends oo0OOo0O implements O000000O {

    public PingCheckContinuation(O00O000 continuation) {
        super(2, continuation);
    }

    @Override
    public final O00O000<ooO00o0o> oo0OOo0O(Object value, O00O000<?> completion) {
        oooO0ooO.oo00O0oo.ooO00.ooO0O0OO.o00oo0OO(completion, "completion");
        return (O00O000<ooO00o0o>) (O00O000) new PingCheckContinuation(completion);
    }

    @Override
    public final Object oo000o0(Object receiver, Object completionObject) {
        O00O000 continuation = (O00O000) completionObject;
        oooO0ooO.oo00O0oo.ooO00.ooO0O0OO.o00oo0OO(continuation, "completion");
        // A fresh instance per invocation keeps calls from sharing state.
        return new PingCheckContinuation(continuation).O000000O(ooO00o0o.o0oOoO0o);
    }

    // 通过 ping 检测网络是否可达
    @Override
    public final Object O000000O(Object result) {
        // Starts true and is cleared on a nonzero exit or on any exception, so a ping that cannot
        // be launched counts as unreachable.
        boolean reachable = true;
        ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.oO0Oo(result);
        int count = ooO0O0OO.O00O000(new oO0O00O_2(1, 3), ooO00.oo0OOo0O);
        Log.i("NetUtil", "pingEnable: count:" + count);
        // -w 100 sets an overall deadline of 100 seconds, and waitFor blocks the calling thread
        // until ping ends.
        String command = "ping -c " + count + " -w 100 www.baidu.com";
        oooO0ooO.oo00O0oo.ooO00.ooO0O0OO.o00oo0OO(command, "command");
        try {
            // Exit status 0 means at least one reply came back; any other status means
            // unreachable.
            if (Runtime.getRuntime().exec(command).waitFor() != 0) {
                reachable = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            reachable = false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            reachable = false;
        } catch (Exception e) {
            e.printStackTrace();
            reachable = false;
        }

        Log.i("NetUtil", "pingEnable: result:" + reachable);
        return reachable;
    }
}
