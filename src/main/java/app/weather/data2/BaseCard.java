package app.weather.data2;

import java.util.Calendar;

/**
 * Base of the daily cards kept in the key-value store (red-packet record, task list): the time the
 * card was last reset, in milliseconds. A card from an earlier day is reset before use; reset starts
 * the card over for today, and subclasses put their own fields back to their start values after
 * calling it.
 */
public abstract class BaseCard {
    public long time;

    public BaseCard(long time) {
        this.time = time;
    }

    public void reset() {
        this.time = System.currentTimeMillis();
    }

    public boolean isToday() {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(this.time);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
