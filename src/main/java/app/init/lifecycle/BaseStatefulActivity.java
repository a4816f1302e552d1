/*
 * Activity base that adds a view model provider scoped to this activity, created lazily. When
 * state is saved, it removes the fragments entry from the saved-state registry bundle after super
 * has written it, so fragment state is not restored with the activity.
 */
package app.init.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public abstract class BaseStatefulActivity extends BaseActivity {

    public final Lazy stateHolder = LazyKt.lazy(new BaseStatefulActivity.StateInitializer());

    private final class StateInitializer extends Lambda implements Function0 {

        public StateInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ViewModelProvider(BaseStatefulActivity.this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        // keep fragment state out of the saved registry bundle
        var bundle = outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        // The registry bundle may be absent; the removal is skipped then.
        if(bundle != null)
            bundle.remove("android:support:fragments");
    }
}
