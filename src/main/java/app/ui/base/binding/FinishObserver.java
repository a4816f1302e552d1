/*
 * Observer that finishes the given binding activity when the observed value, cast to Boolean, is
 * true; false does nothing.
 */
package app.ui.base.binding;

import androidx.lifecycle.Observer;

public final class FinishObserver<T> implements Observer<T> {
    public final BaseBindingActivity<?, ?> activity;

    @Override
    public void onChanged(T value) {
        Boolean finish = (Boolean) value;
        if (finish) {
            activity.finish();
        }
    }

    public FinishObserver(BaseBindingActivity<?, ?> activity) {
        this.activity = activity;
    }
}
