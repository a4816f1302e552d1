package app.entry.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.ranges.IntRange;

import org.junit.Test;

public class ScoreGraderTest {

    private final ScoreGrader grader = new ScoreGrader();

    @Test
    public void everyBalanceFallsInItsBand() {
        // Balances carry three decimals, so the ones just under a band's start belong to the band
        // below it.
        assertEquals(0, grader.getIndex(0f));
        assertEquals(0, grader.getIndex(39.995f));
        assertEquals(1, grader.getIndex(40f));
        assertEquals(2, grader.getIndex(59.999f));
        assertEquals(4, grader.getIndex(79.995f));
        assertEquals(5, grader.getIndex(80f));
        assertEquals(5, grader.getIndex(88f));

        int times = grader.getTimes(39.995f);
        assertTrue(times >= 5 && times <= 10);
        times = grader.getTimes(69.995f);
        assertTrue(times >= 2 && times <= 4);
        assertEquals(2, grader.getTimes(79.995f));
        assertEquals(1, grader.getTimes(90f));

        IntRange first = grader.getInterests().get(0);
        assertEquals(400, first.getFirst());
        assertEquals(600, first.getLast());
        assertEquals(6, grader.getInterests().size());
    }
}
