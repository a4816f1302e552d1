package app.base.core.lib.arch.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the lifecycle owner that a manager's work is bound to.
 */
public final class LifecycleOwnerWrapper {

    public final LifecycleOwner owner;

    public LifecycleOwnerWrapper(LifecycleOwner owner) {
        this.owner = owner;
    }
}
