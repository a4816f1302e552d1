/*
 * Observer of ViewState values posted on a BaseViewModel's events. Loading and ready instances are
 * ignored. An ErrorState with a non-null message is logged under the owner fragment's class name
 * and shown as a toast. Any other state, and null, falls through with no effect.
 */
package oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO;

import androidx.lifecycle.Observer;

import app.ui.toast.ToastUtil;

import java.util.Objects;

/** Logs and toasts error states; loading and ready states need no action. */
public final class StateObserver<T> implements Observer<ViewState> {
    public final BaseFragment owner;

    public StateObserver(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(ViewState state) {
        // Objects.equals uses the default identity equality here, so only the shared INSTANCE
        // objects match.
        if (Objects.equals(state, LoadingState.INSTANCE)) {
            // nothing to do
        } else if (Objects.equals(state, ReadyState.INSTANCE)) {
            // nothing to do
        } else if (state instanceof ErrorState) {
            String errMsg = ((ErrorState) state).message;
            // An ErrorState with a null message produces neither a log entry nor a toast.
            if (errMsg != null) {
                BaseFragment.createLogger(owner).e(errMsg);
                ToastUtil.show(errMsg);
            }
        }
    }
}
