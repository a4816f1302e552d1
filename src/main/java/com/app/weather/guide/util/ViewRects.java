package com.app.weather.guide.util;

import android.graphics.Rect;
import android.view.View;

public final class ViewRects {

    private ViewRects() {
    }

    /**
     * The view's bounds in window coordinates, less the parent's window position (parentX,
     * parentY), so the rect is relative to that parent.
     */
    public static Rect getViewAbsRect(View view, int parentX, int parentY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int left = location[0] - parentX;
        int top = location[1] - parentY;
        return new Rect(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }
}
