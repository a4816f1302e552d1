/*
 * Runnable that counts its runs and, from the eighth run on, opens a CiDialog on the activity's
 * fragment manager under tag ci, ignoring the integer the dialog emits.
 */
package app.console.props.state;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ConsoleShowTask implements Runnable {

    public int runCount;

    public final int threshold = 8;

    public final FragmentActivity activity;

    public ConsoleShowTask(@NotNull FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void run() {
        // runCount is never reset, so once it reaches threshold, every later run shows the dialog
        // again.
        runCount = runCount + 1;
        if (runCount >= threshold) {
            // Skips a destroyed activity; the count has still gone up.
            if (activity.isDestroyed()) return;
            FragmentManager fm = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "activity.getSupportFragmentManager()");
            Function1<Integer, Unit> onNext = new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer integer) {
                            // Unboxing throws on a null value; otherwise the result is dropped.
                            integer.intValue();
                            return Unit.INSTANCE;
                        }
                    };
            new CiDialog().showForResult(fm, "ci").subscribe(onNext::invoke);
        }
    }

}
