/*
 * Dialog fragment base that builds its content view once, through createContentView, and reuses
 * it. Later onCreateView calls detach the cached view from its old parent and return it. The show
 * variants do nothing while the fragment is already added, so repeated calls don't add it twice.
 * viewModelDelegate creates a view model provider scoped to this fragment on first access.
 */
package app.init.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    public View cachedView;

    public final Lazy viewModelDelegate = LazyKt.lazy(new BaseDialogFragment.ViewModelInitializer());

    public void onContentViewDestroyed() {
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        if(cachedView != null) {
            // Detaching comes first because a view that still has a parent cannot be added to the
            // new container.
            ViewVisibilityUtils.removeFromParent(cachedView);
            return cachedView;
        }
        cachedView = createContentView(inflater, container, savedInstanceState);
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onContentViewDestroyed();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        Intrinsics.checkParameterIsNotNull(transaction, "transaction");
        // When already added, this returns 0 in place of a commit id and commits nothing.
        return isAdded() ? 0 : super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        if (!isAdded()) {
            super.show(manager, tag);
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        if (!isAdded()) {
            super.showNow(manager, tag);
        }
    }

    /**
     * Initializer run by the lazy delegate on first getValue; it builds the provider with this
     * fragment as owner.
     */
    private final class ViewModelInitializer extends Lambda implements Function0 {

        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ViewModelProvider(BaseDialogFragment.this);
        }
    }
}
