package app.init.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

    /**
     * Runs when the fragment is shown or hidden, for subclasses that forward onHiddenChanged to it.
     */
    public Runnable hiddenChangedAction = () -> { };

    /**
     * The layout of the content view; 0 builds it through createContentView instead.
     */
    public int getContentLayoutId() {
        return 0;
    }

    /**
     * Builds the content view when getContentLayoutId is 0. Null leaves the view to getLayoutId.
     */
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Runs once for each new view, after setupViews.
     */
    public void onInitContent() {
    }

    public void afterViewInit() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            int contentLayoutId = getContentLayoutId();
            View content = contentLayoutId > 0 ? inflater.inflate(contentLayoutId, container, false)
                    : createContentView(inflater, container);
            if (content != null) {
                rootView = content;
                isNewView = true;
                return content;
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isNewView) {
            onInitContent();
            afterViewInit();
        }
    }
}
