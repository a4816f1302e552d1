/*
 * Click listener for the two buttons of the star picker laid out by GuideViewBinder. Index chooses
 * the action, and the fragment is reached through the binder.
 */
package app.calendar.ui.adapter;

import android.view.View;

import com.tool.calendar.ui.CalendarFragment;

public final class GuideClickListener implements View.OnClickListener {
    // 0: cancel, 1: confirm
    public final int index;
    public final Object binder;

    public GuideClickListener(int index, Object binder) {
        this.index = index;
        this.binder = binder;
    }

    @Override
    public final void onClick(View v) {
        int i = index;
        if (i != 0) {
            if (i != 1) {
                // An index other than 0 or 1 throws NullPointerException, since throwing null
                // does.
                throw null;
            }
            // returnData runs before dismiss, so the picker's data is read while it is still open.
            CalendarFragment.getStarPicker(((GuideViewBinder) binder).fragment).returnData();
            CalendarFragment.getStarPicker(((GuideViewBinder) binder).fragment).dismiss();
            return;
        }
        CalendarFragment.getStarPicker(((GuideViewBinder) binder).fragment).dismiss();
    }
}
