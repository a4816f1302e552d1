/*
 * Fragment base that builds its view through a data binding. getLayoutId returns 0, so
 * BaseFragment's onCreateView calls createView, which stores the binding from createBinding and
 * returns its root. When the view is destroyed the binding is unbound and loses its lifecycle
 * owner. Each resume flushes pending bindings.
 */
package app.init.lifecycle;

import android.os.Bundle;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment {

    public T binding;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void setupViews() {
    }

    /** Data set-up hook of the scene screens built on this base; nothing here. */
    public void initData() {
    }

    public final T getBinding() {
        return binding;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers a callback for the next display frame, handing it this fragment, once the
        // activity is created.
        Choreographer.getInstance().postFrameCallback(new FrameListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
        binding.setLifecycleOwner(null);
        onViewDestroyed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes binding was set by createView, which runs before any resume.
        binding.executePendingBindings();
    }
}
