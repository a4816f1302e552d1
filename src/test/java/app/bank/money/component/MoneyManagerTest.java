package app.bank.money.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.entry.score.ScoreGrader;

@RunWith(RobolectricTestRunner.class)
public class MoneyManagerTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void balanceIsCappedAtTheLimitStoredAndLoadedBack() throws Exception {
        // The Application set the bank up: capped at 82 under the 88 total, drawn by the score rule.
        MoneyManager manager = MoneyManager.getInstance();
        BankComponent component = manager.component;
        assertEquals(82f, component.limitMoney, 0f);
        assertEquals(88f, component.totalMoney, 0f);
        assertTrue(component.getCurrentRule() instanceof ScoreGrader);
        await(() -> manager.getMoneyState().getValue() != null);

        // A draw is never more than the room left under the cap, and nothing is left at the cap.
        component.currentMoney = 81.9995f;
        assertEquals(82f - 81.9995f, manager.calculateDrawMoney(false), 1e-6f);
        component.currentMoney = 82f;
        assertEquals(0f, manager.calculateDrawMoney(true), 0f);
        assertFalse(manager.canDraw());

        // Adding past the cap keeps the capped amount, which is stored and loads back.
        component.currentMoney = 80f;
        manager.getMoneyState().setValue(80f);
        manager.addMoney(5f);
        assertEquals(82f, component.currentMoney, 0f);
        BankComponent reloaded = new BankComponent();
        float[] loaded = {-1f};
        await(() -> {
            if (loaded[0] != 82f) {
                reloaded.currentMoney = 0f;
                reloaded.queryAccountMoney(value -> {
                    loaded[0] = value;
                    return kotlin.Unit.INSTANCE;
                });
            }
            return loaded[0] == 82f;
        });
        assertEquals(DecimalScale.THREE_DECIMAL, reloaded.decimal);
        assertEquals(88f, reloaded.totalMoney, 0f);
    }

    @Test
    public void addingPastTheLimitShowsTheCappedBalance() throws Exception {
        MoneyManager manager = MoneyManager.getInstance();
        await(() -> manager.getMoneyState().getValue() != null);
        manager.getMoneyState().setValue(80f);

        manager.addMoney(5f);
        assertEquals(82f, manager.getMoney(), 0f);
    }

    @Test
    public void theGoldViewsCountStopsAtTheLimit() throws Exception {
        MoneyManager manager = MoneyManager.getInstance();
        await(() -> manager.getMoneyState().getValue() != null);
        ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);
        MySelfGoldView view = new MySelfGoldView(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        float limit = manager.component.limitMoney;
        manager.getMoneyState().setValue(limit - 2f);

        view.setGoldNum(5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(manager.formatMoney(limit), view.getMyselfGold().getText().toString());
    }
}
