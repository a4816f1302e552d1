package app.init.lifecycle;

import app.result.state.AdLoadError;
import kotlin.Lazy;
import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o;

public abstract class ComponentFragment extends BaseFragment {

    public final Lazy component = o0oOoO0o.o00Ooo(() ->
            new AdLoadError(ComponentFragment.this)
    );

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs only after super.onDestroyView has finished the base teardown.
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {
    }
}
