package com.app.idiom.common.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.idiom.phrase.R;

/**
 * Puts a hint view over an answer view inside the page's content layout (a FrameLayout); the caller
 * keeps the returned view and takes it out of its parent again.
 */
public final class AdViewHelper {

    public final View showAdView(ViewGroup parent, View anchor) {
        ImageView hint = new ImageView(parent.getContext());
        hint.setImageResource(R.drawable.phrase_icon_guide);
        // The anchor's offset inside parent, from both windows positions.
        int[] parentLocation = new int[2];
        int[] anchorLocation = new int[2];
        parent.getLocationInWindow(parentLocation);
        anchor.getLocationInWindow(anchorLocation);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(anchor.getWidth(), anchor.getHeight());
        params.leftMargin = anchorLocation[0] - parentLocation[0];
        params.topMargin = anchorLocation[1] - parentLocation[1];
        parent.addView(hint, params);
        return hint;
    }
}
