/*
 * Fragment base that keeps its root view when the view is destroyed and recreated. The first
 * onCreateView inflates getLayoutId, or calls createView when the id is 0 or less, and sets
 * isNewView. Later calls reuse rootView after removing it from its old parent, and they clear
 * isNewView. isNewView gates the one-time hooks setupViews and onFirstActivityCreated, while
 * onAfterViewCreated and onActivityReady run every time. On resume and pause, an optional
 * ComponentObserver held in lifecycleListener is told the fragment attached or detached. Resume
 * also hands off to resumeTask.
 */
package app.init.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.atomic.AtomicReference;

import app.init.core.ui.base.task.DeferredTask;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseFragment extends Fragment {

    public View rootView;

    public boolean isNewView;

    public AtomicReference<Object> lifecycleListener = new AtomicReference<>();

    public final ResumeTask resumeTask = new ResumeTask();

    public abstract int getLayoutId();

    public View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Default for fragments without a layout id: it returns null, so no view is given.
        return null;
    }

    public void onActivityReady() {
    }

    public void onFirstActivityCreated(Bundle savedInstanceState) {
    }

    public void onAfterViewCreated() {
    }

    public void onViewDestroyed() {
    }

    public void onDeferredResume() {
    }

    /**
     * Returns the view lifecycle's coroutine scope while a view exists, so work ends with the
     * view; with no view it returns the fragment's own scope.
     */
    public final CoroutineScope getViewModelProvider() {
        LifecycleCoroutineScope provider;
        if (getView() != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
            provider = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        } else {
            provider = LifecycleOwnerKt.getLifecycleScope(this);
        }
        return provider;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onActivityReady();
        if (isNewView)
            onFirstActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // drop saved child fragment state so it is not restored
        if (savedInstanceState != null)
            savedInstanceState.remove("android:support:fragments");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        if(rootView != null) {
            isNewView = false;
            ViewParent parent = rootView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if(viewGroup != null) viewGroup.removeView(rootView);
            return rootView;
        }
        int id = getLayoutId();
        // Example: a layout id of 0 from a binding subclass goes to createView. A positive id is
        // inflated with attach set to false, since the fragment manager adds the view itself.
        rootView = id > 0 ? inflater.inflate(id, container, false) : createView(inflater, container);
        isNewView = true;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void onPause() {
        super.onPause();
        Object listener = lifecycleListener.get();
        if(listener != null && listener instanceof ComponentObserver)
            ((ComponentObserver) listener).onDetached(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Object listener = lifecycleListener.get();
        if(listener != null && listener instanceof ComponentObserver)
            ((ComponentObserver) listener).onAttached(this);
        // resumeTask's execute forwards to onDeferredResume.
        resumeTask.run();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        onAfterViewCreated();
        if(isNewView)
            setupViews();
    }

    public abstract void setupViews();

    public final class ResumeTask extends DeferredTask {

        @Override
        public void execute() {
            onDeferredResume();
        }
    }
}
