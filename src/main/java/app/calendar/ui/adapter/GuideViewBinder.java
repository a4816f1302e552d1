/*
 * Custom layout hook for the star picker. When the picker builds its layout, it stores the guide
 * Space view on the fragment and wires cancel and confirm to GuideClickListener with indexes 0 and
 * 1.
 */
package app.calendar.ui.adapter;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.tool.calendar.ui.CalendarFragment;

import app.calendar.res.ResourceIds;
import com.bigkoo.pickerview.listener.CustomListener;

import kotlin.jvm.internal.Intrinsics;

public final class GuideViewBinder implements CustomListener {
    public final CalendarFragment fragment;

    public GuideViewBinder(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void customLayout(View layout) {
        TextView tvCancel = (TextView)layout.findViewById(ResourceIds.tv_pickerview_cancel);
        TextView tvConfirm = (TextView)layout.findViewById(ResourceIds.tv_pickerview_confirm);
        CalendarFragment calendarFragment = fragment;
        View findViewById = layout.findViewById(ResourceIds.sp_guide_view);
        // Only the Space lookup is null-checked. A layout without it fails here, while missing
        // buttons would fail at setOnClickListener.
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById<Space>(R.id.sp_guide_view)");
        // Stored as spaceStarView, separate from the spaceTimeView that PickerViewBinder sets for
        // the time picker.
        calendarFragment.spaceStarView = (Space)findViewById;
        tvCancel.setOnClickListener(new GuideClickListener(0, this));
        tvConfirm.setOnClickListener(new GuideClickListener(1, this));
    }
}
