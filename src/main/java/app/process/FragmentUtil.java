/*
 * Shows a fragment inside a container through one committed transaction. The fragment is added on
 * first use and only revealed when it is already added.
 */
package app.process;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentUtil {
    public static final FragmentUtil instance = new FragmentUtil();

    /**
     * Must be called before the host's state is saved, since a plain commit after that throws; the
     * commit is scheduled, not run at once. An empty tag adds the fragment untagged, so it cannot
     * later be found by tag.
     */
    public final void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Log.i("FragmentUtil", "show: fragment:" + fragment + " resId:" + containerId);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Log.i("FragmentUtil", "show: fragment:" + fragment + " resId:" + containerId);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // An already added fragment is reused; otherwise it is added to the container, tagged only when a tag is given
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            if (tag.length() == 0) {
                transaction.add(containerId, fragment, null);
            } else {
                transaction.add(containerId, fragment, tag);
            }
        }
        transaction.commit();
    }
}
