/*
 * Cancel and confirm listener for the time picker built by PickerViewBinder. Both actions dismiss
 * the picker, and confirm first calls returnData.
 */
package app.calendar.ui.adapter;

import android.view.View;

import com.tool.calendar.ui.CalendarFragment;

public final class PickerNavClickListener implements View.OnClickListener {
    // 0: cancel, 1: confirm
    public final int index;
    public final Object binder;

    public PickerNavClickListener(int index, Object binder) {
        this.index = index;
        this.binder = binder;
    }

    @Override
    public final void onClick(View v) {
        int i = index;
        if (i != 0) {
            if (i != 1) {
                // throw null raises NullPointerException for any index other than 0 or 1.
                throw null;
            }
            // getTimePicker is fetched again for each call, so both calls act on whatever picker
            // the fragment holds at that moment.
            CalendarFragment.getTimePicker(((PickerViewBinder) binder).fragment).returnData();
            CalendarFragment.getTimePicker(((PickerViewBinder) binder).fragment).dismiss();
            return;
        }
        CalendarFragment.getTimePicker(((PickerViewBinder) binder).fragment).dismiss();
    }
}
