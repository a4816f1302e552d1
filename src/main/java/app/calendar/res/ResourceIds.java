package app.calendar.res;

import com.calendar.core.R;

/** The calendar pickers' view ids, as the picker binders name them. */
public final class ResourceIds {
    public static final int tv_pickerview_cancel = R.id.tv_pickerview_cancel;
    public static final int tv_pickerview_confirm = R.id.tv_pickerview_confirm;
    public static final int tv_pickerview_choose_tradition = R.id.tv_pickerview_choose_tradition;
    public static final int tv_pickerview_choose_gregorian = R.id.tv_pickerview_choose_gregorian;
    public static final int sp_guide_view = R.id.sp_guide_view;

    private ResourceIds() {
    }
}
