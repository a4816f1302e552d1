/*
 * A click listener shared by two VideoFragment controls, which uses an int type to choose the
 * action. Type 0 logs and runs the fragment's non-null check. Type 1 finishes the host activity
 * when there is one. Any other type throws.
 */
package com.mc.cpyr.mrhtq.ui.video;

import android.app.Activity;
import android.view.View;

import app.logging.VLog;

public final class VideoFragment$ClickListener implements View.OnClickListener {
    /**
     * Stored as Object and cast to VideoFragment only when clicked, so it must hold a
     * VideoFragment.
     */
    public final Object fragment;
    public final int type;

    // type 0: fullscreen button, type 1: toolbar navigation
    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                // throw null raises a NullPointerException for any type other than 0 or 1.
                throw null;
            }
            // getActivity returns null once the fragment is detached. In that case the click does
            // nothing.
            Activity activity = ((VideoFragment) this.fragment).getActivity();
            if (!(activity instanceof Activity)) {
                activity = null;
            }
            Activity it = activity;
            if (it != null) {
                it.finish();
                return;
            }
            return;
        }
        VLog.scoped("VideoFragment").d("全屏");
        VideoFragment videoFragment = (VideoFragment) this.fragment;
        VideoFragment.ensureFragment(videoFragment);
    }

    /**
     * The type comes first, so type 0 gives the fullscreen behaviour and type 1 the finish
     * behaviour.
     */
    public VideoFragment$ClickListener(int type, Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }
}
