/*
 * Click listener for the two calendar-type tabs of the date picker built by PickerViewBinder.
 * Index 0 calls selectTabReverse and updates the picker weights with true; index 1 calls selectTab
 * and updates them with false. The views arrive as Object and are cast on each click. The root
 * passed to updateDatePickerWeights is the picker's whole custom layout.
 */
package app.calendar.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.tool.calendar.ui.CalendarFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PickerConfirmClickListener implements View.OnClickListener {
    // 0: tradition tab clicked, 1: gregorian tab clicked
    public final int index;
    public final Object binder;
    public final Object traditionView;
    public final Object gregorianView;
    public final Object rootView;

    /**
     * Every argument comes from PickerViewBinder.customLayout. The binder must be a
     * PickerViewBinder, or the casts in onClick throw ClassCastException.
     */
    public PickerConfirmClickListener(int index, Object binder, Object traditionView, Object gregorianView, Object rootView) {
        this.index = index;
        this.binder = binder;
        this.traditionView = traditionView;
        this.gregorianView = gregorianView;
        this.rootView = rootView;
    }

    @Override
    public final void onClick(View v) {
        int i = index;
        if (i != 0) {
            if (i != 1) {
                // Any index outside 0 and 1 throws NullPointerException.
                throw null;
            }
            CalendarFragment calendarFragment = ((PickerViewBinder) binder).fragment;
            TextView textView = (TextView)traditionView;
            // The not-null checks make a missing tab view fail here with the view's name, before
            // selectTab receives it.
            Intrinsics.checkNotNullExpressionValue(textView, "tvTradition");
            TextView textView1 = (TextView)gregorianView;
            Intrinsics.checkNotNullExpressionValue(textView1, "tvGregorian");
            // Both branches pass the tabs in the same order (tradition, then gregorian); only the
            // method called differs.
            CalendarFragment.selectTab(calendarFragment, textView, textView1);
            CalendarFragment calendarFragment2 = ((PickerViewBinder) binder).fragment;
            View root = (View) rootView;
            Intrinsics.checkNotNullExpressionValue(root, "v");
            // The boolean is all that tells updateDatePickerWeights which calendar type is active:
            // false for this tab, true in the index-0 branch.
            CalendarFragment.updateDatePickerWeights(calendarFragment2, false, root);
            return;
        }
        CalendarFragment calendarFragment = ((PickerViewBinder) binder).fragment;
        TextView textView = (TextView)traditionView;
        Intrinsics.checkNotNullExpressionValue(textView, "tvTradition");
        TextView textView1 = (TextView)gregorianView;
        Intrinsics.checkNotNullExpressionValue(textView1, "tvGregorian");
        CalendarFragment.selectTabReverse(calendarFragment, textView, textView1);
        CalendarFragment calendarFragment2 = ((PickerViewBinder) binder).fragment;
        View root = (View) rootView;
        Intrinsics.checkNotNullExpressionValue(root, "v");
        CalendarFragment.updateDatePickerWeights(calendarFragment2, true, root);
    }
}
