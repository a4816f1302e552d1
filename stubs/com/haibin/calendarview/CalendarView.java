/* Stand-in for the haibin CalendarView library's CalendarView (com.haibin:calendarview, not served by the
   registry): a small month calendar. It holds today, the selected day and the shown month within a range,
   draws a grid of the month's days with their scheme marks, selects a day on tap, turns the month on a
   horizontal swipe, and reports selections and month changes to the listeners the app sets. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private int minYear = 1971, minMonth = 1, minDay = 1;
    private int maxYear = 2055, maxMonth = 12, maxDay = 31;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /** Limits the days that can be shown and selected; an inverted range is ignored. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        if (key(minYear, minYearMonth, minYearDay) > key(maxYear, maxYearMonth, maxYearDay)) {
            return;
        }
        this.minYear = minYear;
        this.minMonth = minYearMonth;
        this.minDay = minYearDay;
        this.maxYear = maxYear;
        this.maxMonth = maxYearMonth;
        this.maxDay = maxYearDay;
        if (!isInRange(selected)) {
            selected = isInRange(today) ? today : day(minYear, minYearMonth, minYearDay);
            shownYear = selected.getYear();
            shownMonth = selected.getMonth();
        }
        invalidate();
    }

    /** Marks days; each entry's key is the toString of its day (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) {
            schemes.putAll(map);
        }
        invalidate();
    }

    /** Selects the day and shows its month; the select listener hears of it (not a click). */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = day(year, month, day);
        if (!isInRange(target)) {
            return;
        }
        select(target, false);
    }

    /** Sets the listener; it hears of the selections made from now on. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    private void select(Calendar target, boolean isClick) {
        selected = target;
        boolean monthChanged = target.getYear() != shownYear || target.getMonth() != shownMonth;
        shownYear = target.getYear();
        shownMonth = target.getMonth();
        invalidate();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(target, isClick);
        }
    }

    /** Shows the next (1) or previous (-1) month and selects today in it, or else its first day in range. */
    private void turnMonth(int step) {
        int y = shownYear;
        int m = shownMonth + step;
        if (m > 12) {
            m = 1;
            y++;
        } else if (m < 1) {
            m = 12;
            y--;
        }
        Calendar target = (y == today.getYear() && m == today.getMonth()) ? today : day(y, m, 1);
        if (!isInRange(target)) {
            if (y == minYear && m == minMonth) {
                target = day(minYear, minMonth, minDay);
            } else {
                return;
            }
        }
        select(target, false);
    }

    private boolean isInRange(Calendar c) {
        int k = key(c.getYear(), c.getMonth(), c.getDay());
        return k >= key(minYear, minMonth, minDay) && k <= key(maxYear, maxMonth, maxDay);
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private float rowHeight() {
        return 48 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (rowHeight() * 7);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        float row = rowHeight();
        float density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(13 * density);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_NAMES[i], cell * i + cell / 2, row / 2 + paint.getTextSize() / 3, paint);
        }
        int offset = day(shownYear, shownMonth, 1).getWeek();
        int days = daysInMonth(shownYear, shownMonth);
        for (int d = 1; d <= days; d++) {
            int index = offset + d - 1;
            float cx = cell * (index % 7) + cell / 2;
            float top = row * (1 + index / 7);
            Calendar c = day(shownYear, shownMonth, d);
            boolean isSelected = key(shownYear, shownMonth, d) == key(selected.getYear(), selected.getMonth(), selected.getDay());
            boolean isToday = key(shownYear, shownMonth, d) == key(today.getYear(), today.getMonth(), today.getDay());
            if (isSelected) {
                paint.setColor(0xFFE53F36);
                canvas.drawCircle(cx, top + row / 2, Math.min(cell, row) / 2 - 2 * density, paint);
            }
            paint.setTextSize(16 * density);
            paint.setColor(isSelected ? Color.WHITE : (isInRange(c) ? (isToday ? 0xFFE53F36 : Color.BLACK) : Color.LTGRAY));
            canvas.drawText(String.valueOf(d), cx, top + row / 2 + paint.getTextSize() / 3, paint);
            Calendar scheme = schemes.get(c.toString());
            if (scheme != null && scheme.getScheme() != null) {
                paint.setTextSize(9 * density);
                paint.setColor(isSelected ? Color.WHITE : scheme.getSchemeColor());
                canvas.drawText(scheme.getScheme(), cx + cell / 4, top + paint.getTextSize() + 2 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float slop = 48 * getResources().getDisplayMetrics().density;
                if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    turnMonth(dx < 0 ? 1 : -1);
                    return true;
                }
                onTap(event.getX(), event.getY());
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        float cell = getWidth() / 7f;
        float row = rowHeight();
        int r = (int) (y / row) - 1;
        int col = (int) (x / cell);
        if (r < 0 || col < 0 || col > 6 || cell <= 0) {
            return;
        }
        int d = r * 7 + col - day(shownYear, shownMonth, 1).getWeek() + 1;
        if (d < 1 || d > daysInMonth(shownYear, shownMonth)) {
            return;
        }
        Calendar target = day(shownYear, shownMonth, d);
        if (!isInRange(target)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(target);
            }
            return;
        }
        select(target, true);
    }
}
