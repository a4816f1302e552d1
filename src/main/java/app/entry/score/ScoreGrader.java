/*
 * Grades a float score into bands: getTimes returns a count per band, getIndex returns a band
 * position from 0 to 5, and getInterests returns six fixed ranges, so each index getIndex returns
 * is a valid position in that list.
 */
package app.entry.score;

import java.util.List;

import app.bank.money.component.CityItemClick;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;

public final class ScoreGrader implements CityItemClick {

    @Override
    public int getTimes(final float score) {
        IntRange cityAdapter = null;
        // Negative, NaN and above-88 scores match no branch and keep this 1.
        int ret = 1;

        if (score >=0.0f && score < 40.0f) {
            cityAdapter = new IntRange(5, 10);

        } else if (score >=40.0f && score < 50.0f) {
            cityAdapter = new IntRange(4, 8);

        } else if (score >=50.0f && score < 60.0f) {
            cityAdapter = new IntRange(3, 6);

        } else if (score >=60.0f && score < 70.0f) {
            cityAdapter = new IntRange(2, 4);

        } else if ((score >=70.0f && score < 80.0f) || (score >=80.0f && score <=88.0f)) {
            ret = 2;

        }

        // Scores below 70 pick a random value from their band's range
        if (cityAdapter != null) {
            // Kotlin ranges include both ends, so a score of 45 selects 4..8 and yields any of 4,
            // 5, 6, 7 or 8.
            ret = RangesKt.random(cityAdapter, Random.Default);
        }

        return ret;
    }

    @Override
    public List<IntRange> getInterests() {
        return CollectionsKt.listOf(new IntRange[]{new IntRange(400, 600),

                new IntRange(300, 400),

                new IntRange(200, 300),

                new IntRange(100, 200),

                new IntRange(10, 20),

                new IntRange(1, 1)});
    }

    @Override
    public int getIndex(final float score) {
        if (score >=0.0f && score < 40.0f) {
            return 0;

        } else if (score >=40.0f && score < 50.0f) {
            return 1;

        } else if (score >=50.0f && score < 60.0f) {
            return 2;

        } else if (score >=60.0f && score < 70.0f) {
            return 3;

        } else if (score >=70.0f && score < 80.0f) {
            return 4;

        } else if (score >=80.0f && score <88.0f) {
            return 5;
        }

        // Negative, NaN and 88-or-above scores also land here, sharing index 5 with the 80 to
        // below 88 band.
        return 5;
    }

}
