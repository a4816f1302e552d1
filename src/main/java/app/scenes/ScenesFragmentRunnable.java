/*
 * Defers a finish request: when run, it passes the held ScenesFragment to the static
 * ScenesFragment.requestFinish.
 */
package app.scenes;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

public final class ScenesFragmentRunnable implements Runnable {

    public final ScenesFragment fragment;

    public ScenesFragmentRunnable(ScenesFragment scenesFragment) {
        this.fragment = scenesFragment;
    }

    public final void run() {
        ScenesFragment.finishSceneOf(this.fragment);
    }
}
