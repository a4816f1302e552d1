/* Stand-in for drakeet's ObscureDefaultLifecycleObserver library (com.drakeet.purewriter, not on Maven
 * Central): a DefaultLifecycleObserver that forwards every callback to the wrapped observer; two
 * wrappers of the same observer are equal, so removeObserver finds the one that was added. */
package com.drakeet.purewriter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ObscureDefaultLifecycleObserverWrapper implements DefaultLifecycleObserver {

    private final ObscureDefaultLifecycleObserver base;

    public ObscureDefaultLifecycleObserverWrapper(ObscureDefaultLifecycleObserver base) {
        this.base = base;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        base.onCreate(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        base.onResume(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        base.onStart(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        base.onPause(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        base.onStop(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        base.onDestroy(owner);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObscureDefaultLifecycleObserverWrapper
                && java.util.Objects.equals(base, ((ObscureDefaultLifecycleObserverWrapper) other).base);
    }

    @Override
    public int hashCode() {
        return base == null ? 0 : base.hashCode();
    }
}
