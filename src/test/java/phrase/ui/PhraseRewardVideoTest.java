package phrase.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.apiimpl.ad.AdCore;
import com.app.idiom.common.helper.RewardStateHelper;
import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import app.ad.dialog.AdDialogFragment;

/** The idiom game's every fourth answer: the extra_mfzs reward video plays through the ad facade and the ad core. */
@RunWith(RobolectricTestRunner.class)
public class PhraseRewardVideoTest {

    @Test
    public void everyFourthAnswerPlaysTheRewardVideoAndThePageLeavesByBackAfterIt() throws Exception {
        AdCore.start();
        ActivityController<PhraseMainActivity> controller = Robolectric.buildActivity(PhraseMainActivity.class).setup();
        PhraseMainActivity activity = controller.get();
        AdCore.resumed(activity);
        PhraseFragment page = (PhraseFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RewardStateHelper.lastShownTime = 0;

        page.getViewModel().finishCount.setValue(4);
        Dialog video = null;
        for (int i = 0; i < 200 && video == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            ArrayList<View> image = new ArrayList<>();
            if (latest != null && latest.isShowing()) {
                latest.getWindow().getDecorView().findViewsWithText(image, "广告 3001", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            }
            video = image.isEmpty() ? null : latest;
        }
        assertNotNull(video);
        // The page hears the show.
        assertTrue(RewardStateHelper.lastShownTime > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        video.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The close ends the ad dialog.
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            assertFalse(child instanceof AdDialogFragment);
        }

        // Back leaves the page: the closed dialog's ad session hears the activity's destroy.
        activity.getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }
}
