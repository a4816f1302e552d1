/*
 * A card whose count starts at 5; reset runs the BaseCard reset and then sets count back to 5.
 */
package app.weather.model;

import app.weather.data2.BaseCard;

public final class RedPackMainData extends BaseCard {
    public int count = 5;

    public RedPackMainData() {
        super(0L);
    }

    @Override
    public void reset() {
        super.reset();
        this.count = 5;
    }

    /**
     * Nothing in this class lowers count, so the result changes only when callers set count to 0
     * or below.
     */
    public final boolean isAvailable() {
        return this.count > 0;
    }

    @Override
    public String toString() {
        return "RedPackMainData()";
    }
}
