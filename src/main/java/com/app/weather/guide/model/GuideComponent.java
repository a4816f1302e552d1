package com.app.weather.guide.model;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown on a guide's mask, placed beside the highlighted target: getAnchor gives the side
 * (MaskView.LayoutParams.ANCHOR_*), getFitPosition the alignment along it (FIT_*), and the offsets
 * shift it further.
 */
public interface GuideComponent {

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
