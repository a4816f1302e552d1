/*
 * Custom layout hook for the time/date picker. It saves the guide Space view on the fragment as
 * spaceTimeView, sets the starting tab selection and wires four listeners. The tradition and
 * gregorian tabs get PickerConfirmClickListener with indexes 0 and 1, each sharing this binder,
 * both tab views and the whole layout. Cancel and confirm get PickerNavClickListener with 0 and 1.
 */
package app.calendar.ui.adapter;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.tool.calendar.ui.CalendarFragment;

import app.calendar.res.ResourceIds;
import com.bigkoo.pickerview.listener.CustomListener;

import kotlin.jvm.internal.Intrinsics;

public final class PickerViewBinder implements CustomListener {
    public final CalendarFragment fragment;

    public PickerViewBinder(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void customLayout(View layout) {
        TextView tvCancel = (TextView)layout.findViewById(ResourceIds.tv_pickerview_cancel);
        TextView tvConfirm = (TextView)layout.findViewById(ResourceIds.tv_pickerview_confirm);
        TextView tvTradition = (TextView)layout.findViewById(ResourceIds.tv_pickerview_choose_tradition);
        TextView tvGregorian = (TextView)layout.findViewById(ResourceIds.tv_pickerview_choose_gregorian);
        CalendarFragment calendarFragment = fragment;
        // Looks up the same sp_guide_view id as GuideViewBinder, but stores the result in a
        // different fragment field.
        View findViewById = layout.findViewById(ResourceIds.sp_guide_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById<Space>(R.id.sp_guide_view)");
        calendarFragment.spaceTimeView = (Space)findViewById;
        // The gregorian tab starts selected
        tvGregorian.setSelected(true);
        // Setting both flags explicitly leaves exactly one tab selected, whatever the layout
        // declares.
        tvTradition.setSelected(false);
        // layout is passed as the root, so each tab click gives updateDatePickerWeights the whole
        // picker layout.
        tvTradition.setOnClickListener(new PickerConfirmClickListener(0, this, tvTradition, tvGregorian, layout));
        tvGregorian.setOnClickListener(new PickerConfirmClickListener(1, this, tvTradition, tvGregorian, layout));
        tvCancel.setOnClickListener(new PickerNavClickListener(0, this));
        tvConfirm.setOnClickListener(new PickerNavClickListener(1, this));
    }
}
