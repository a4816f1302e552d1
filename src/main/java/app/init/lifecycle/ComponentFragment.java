package app.init.lifecycle;

import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ComponentFragment extends BaseFragment {

    public final Lazy component = LazyKt.lazy(() ->
            new ViewModelProvider(ComponentFragment.this)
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
