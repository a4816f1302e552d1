/*
 * Base fragment that casts its host context to a listener on attach and observes its view model's
 * events through a StateObserver from onCreate. It runs onFirstResume on the first resume of each
 * instance only. onDestroyView forwards to onViewDestroyed for subclasses.
 */
package oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatCallback;

import app.init.lifecycle.ComponentFragment;
import app.library.base.common.util.log.VLog;

public abstract class BaseFragment extends ComponentFragment {
    /** Logger tagged with the fragment's simple class name. */
    public static final VLog.Logger createLogger(BaseFragment fragment) {
        return VLog.scoped(fragment.getClass().getSimpleName());
    }

    public boolean loaded;

    public abstract BaseViewModel getViewModel();

    public AppCompatCallback listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement this type, or the cast throws ClassCastException during
        // attach.
        listener = (AppCompatCallback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewModel must return a usable view model by onCreate, and the observation follows
        // this fragment's lifecycle.
        getViewModel().events.observe(this, new StateObserver<>(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded is never reset here, so later pause and resume cycles skip onFirstResume.
        if (loaded) return;
        loaded = true;
        onFirstResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    public void onFirstResume() { }

    @Override
    public void onViewDestroyed() { }
}
