/*
 * Rx mapping function that ignores its input and returns the controller's observation of the
 * "autoLocation" fragment result on the captured FragmentManager, with the controller passed as
 * the third argument.
 */
package app.locate.util;

import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.scaffold.BtnInterfaceObserver;
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver;

import io.reactivex.rxjava3.functions.Function;

public final class AutoLocationFunction<T, R> implements Function {
    public final LocateController manager;
    public final FragmentManager lifecycleOwner;

    @Override
    public Object apply(Object o) {
        LocateController adapter = this.manager;
        FragmentManager fragmentManager = this.lifecycleOwner;
        // The observer is created on first use and stored on the controller, so later calls reuse
        // that same instance.
        if (adapter.deleteClickListener == null) {
            adapter.deleteClickListener = new BtnInterfaceObserver(adapter);
        }
        ReactiveFragmentResultObserver observer = adapter.deleteClickListener;
        return observer.observeResult(fragmentManager, "autoLocation", adapter);
    }

    public AutoLocationFunction(LocateController manager, FragmentManager lifecycleOwner) {
        this.manager = manager;
        this.lifecycleOwner = lifecycleOwner;
    }
}
