package phrase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.idiom.phrase.databinding.FragmentPhraseBinding;
import app.bank.money.component.MoneyManager;
import app.dialog.click.GoldDialogArgs;
import app.lib.common.shared.network.NetworkStatus;
import app.phrase.data.PhraseAnswer;
import com.mc.cpyr.lib_common.http.NetworkUpdate;
import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The idiom game page as the main screen's broadcast opens it. */
@RunWith(RobolectricTestRunner.class)
public class PhraseMainActivityTest {

    @Test
    public void thePageShowsAPuzzleWithFourAnswers() throws Exception {
        PhraseMainActivity activity = Robolectric.buildActivity(PhraseMainActivity.class).setup().get();
        PhraseFragment page = (PhraseFragment) activity.getSupportFragmentManager().getFragments().get(0);
        FragmentPhraseBinding binding = (FragmentPhraseBinding) page.getBinding();

        // The puzzle loads from the phrase database off the main thread.
        for (int i = 0; i < 100 && count(binding.phraseAnswerRecycler) == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, count(binding.phraseAnswerRecycler));
        assertEquals(16, count(binding.phraseRecycler));
        assertTrue(binding.phraseTotalRightCountTv.getText().toString().contains("0"));
    }

    @Test
    public void aRightAnswerShowsItsGoldReward() throws Exception {
        PhraseMainActivity activity = Robolectric.buildActivity(PhraseMainActivity.class).setup().get();
        PhraseFragment page = (PhraseFragment) activity.getSupportFragmentManager().getFragments().get(0);
        FragmentPhraseBinding binding = (FragmentPhraseBinding) page.getBinding();
        MoneyManager money = MoneyManager.getInstance();
        for (int i = 0; i < 100 && (count(binding.phraseAnswerRecycler) == 0 || money.getMoneyState().getValue() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Online, as the connectivity check finds this machine; the answer check pings it.
        NetworkStatus.isConnected = true;
        NetworkUpdate.host = "127.0.0.1";
        // The KV store outlives a test in this process: start below the cap whatever an earlier test saved.
        money.component.currentMoney = 0f;
        money.getMoneyState().setValue(0f);
        float before = money.getMoney();

        PhraseAnswer right = page.getViewModel().getRightAnswer();
        page.answerAdapter.onAnswerClickListener.onItemClick(null, right.position, right);
        GoldDialogArgs reward = null;
        for (int i = 0; i < 200 && reward == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            reward = (GoldDialogArgs) activity.getSupportFragmentManager().findFragmentByTag("GameGoldAwardDialog");
        }
        assertNotNull(reward);
        assertEquals(before + reward.rewardGold, money.getMoney(), 1e-4f);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
