/*
 * Choreographer frame callback that, when its frame arrives, sets the owning fragment as lifecycle
 * owner of that fragment's binding.
 */
package app.init.lifecycle;

import android.view.Choreographer;

public final class FrameListener implements Choreographer.FrameCallback {

    public final BaseBindingFragment<?> owner;

    public FrameListener(BaseBindingFragment<?> owner) {
        this.owner = owner;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        owner.getBinding().setLifecycleOwner(owner);
    }
}
