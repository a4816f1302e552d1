/*
 * Handles a date chosen in a picker-view time picker: it passes the date to the calendar fragment,
 * logs the date's epoch milliseconds and shows it in a short toast.
 */
package app.calendar.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.tool.calendar.ui.CalendarFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.support.text.builder.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectListener implements OnTimeSelectListener {
    public final CalendarFragment fragment;

    @Override
    public final void onTimeSelect(Date date, View view) {
        Intrinsics.checkNotNullExpressionValue(date, "date");
        // The date goes to the fragment first, so the fragment gets it before any logging or
        // toast.
        CalendarFragment.emitSelectedDate(this.fragment, date);
        Context context = this.fragment.getContext();
        Log.d("getTime()", StringBuilders.newBuilder("choice date millis: ").append(date.getTime()).toString());
        // A new formatter is built on each call and uses the device's default time zone. HH gives
        // a 24-hour clock.
        Toast.makeText(context, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date), Toast.LENGTH_SHORT).show();
    }

    public DateSelectListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}
