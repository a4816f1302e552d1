package app.bank.money.component;

import java.util.List;

import kotlin.ranges.IntRange;

/**
 * A draw rule of the bank, by the current balance: the step multiplier, the index of the balance
 * band, and per band the range the draw is taken from (in units of the decimal scale).
 */
public interface CityItemClick {

    int getTimes(float money);

    List<IntRange> getInterests();

    int getIndex(float money);
}
