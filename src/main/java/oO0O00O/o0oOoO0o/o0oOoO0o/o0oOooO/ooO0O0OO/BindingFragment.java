/*
 * Fragment base whose view comes from a data binding that the subclass creates and that is kept in
 * binding. One frame after activity creation, FrameCallbackListener makes the fragment the
 * binding's lifecycle owner. On resume it flushes pending bindings. On view destruction it
 * unbinds, clears the owner and calls onViewDestroyed.
 */
package oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO;

import android.os.Bundle;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class BindingFragment<T extends ViewDataBinding> extends BaseFragment {
    @Override
    public int getLayoutId() {
        // Returns 0 because the view comes from createBinding, not from a layout id.
        return 0;
    }

    public T binding;

    public final T getBinding() {
        return binding;
    }

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        T binding = createBinding(inflater, container);
        // Stored before the root is returned, so getBinding works for the frame callback, onResume
        // and onDestroyView.
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Choreographer.getInstance().postFrameCallback(new FrameCallbackListener(this));
    }

    @Override
    public void onViewDestroyed() { }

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
        // binding must already exist; this applies pending binding expressions now rather than
        // waiting for the next frame.
        binding.executePendingBindings();
    }
}
