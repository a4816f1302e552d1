/*
 * Frame callback that makes the fragment the lifecycle owner of its binding when the next frame is
 * drawn. This defers that step from onActivityCreated.
 */
package oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO;

import android.view.Choreographer;

/** Binds the fragment as lifecycle owner of its binding on the next frame. */
public final class FrameCallbackListener implements Choreographer.FrameCallback {
    public final BindingFragment<?> fragment;

    public FrameCallbackListener(BindingFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Needs getBinding to be non-null, which holds once onCreateView has run.
        fragment.getBinding().setLifecycleOwner(fragment);
    }
}
