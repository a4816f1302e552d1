/*
 * Does the same finishing work as FragmentRemover for steps started by CleanStepHandler, plus one
 * log line: it logs the boolean result under the tag CleanFragment, resumes the continuation with
 * it, and removes the fragment from the handler's fragment's child manager if the fragment is
 * still added.
 */
package app.ads.state;

import android.util.Log;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.process.AppLogger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveFragmentAction extends Lambda implements Function2 {
    public final CleanStepHandler handler;
    public final Continuation continuation;

    @Override
    public Object invoke(Object o, Object o1) {
        Fragment fragment = (Fragment) o;
        boolean booleanValue = (Boolean) o1;
        Intrinsics.checkNotNullParameter(fragment, "f");
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder builder = new StringBuilder();
        byte[] bs = {-82, -58, -87, -34, -112, -11, -126, -63, -83, -56, -87, -57, -82, -64, -89};
        int i;
        // Decode the obfuscated message prefix in place
        for (int i1 = 14; i1 >= 1; i1 = i) {
            byte b = bs[i1];
            i = i1 - 1;
            bs[i1] = (byte) (b ^ bs[i]);
        }
        bs[0] ^= (byte) 221;
        logger.info("CleanFragment",
                builder.append(new String(bs, kotlin.text.Charsets.UTF_8)).append(" result:").append(booleanValue)
                .toString());
        // The continuation resumes before the transaction is built, so a removal problem cannot
        // stop the waiting step from continuing.
        continuation.resumeWith(booleanValue);
        FragmentManager childFragmentManager = handler.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Log.i("FragmentUtil", "remove: fragment:" + fragment);
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // A fragment that was never added, or has already been removed, gets no commit.
        if (fragment.isAdded()) {
            transaction.remove(fragment);
            transaction.commit();
        }
        return Unit.INSTANCE;
    }

    public RemoveFragmentAction(CleanStepHandler handler, Continuation continuation) {
        super(2);
        this.handler = handler;
        this.continuation = continuation;
    }
}
