package app.ads.interstitial.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.apiimpl.ad.AdCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.sdk.ad.loader.AdManager;
import app.core.sdk.ad.loader.container.AdContainer;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import localserver.LocalServer;

/** The union adapter's icon (union_icon) comes as the native interstitial view: its picture in the page's row, shown and clicked. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialViewTest {

    @Test
    public void unionIconShowsItsPictureInTheRowAndReportsTheClick() throws InterruptedException {
        System.setProperty("ad.image.url", LocalServer.start() + "/ad/image");
        AdCore.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdCore.resumed(activity);
        FrameLayout row = new FrameLayout(activity);
        activity.setContentView(row);
        List<AdLoadStatus> statuses = new ArrayList<>();
        AdManager.Companion.getInstance().show("union_icon", new AdContainer(row), activity, null, result -> statuses.add(result.status));

        ImageView picture = null;
        // The picture comes from the local server on the SDK's worker thread.
        for (int i = 0; i < 150 && picture == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            picture = findImage(row);
        }
        assertNotNull(picture);
        assertNotNull(picture.getDrawable());
        assertTrue(statuses.toString(), statuses.contains(AdLoadStatus.SHOW_SUCCESS));
        ((View) picture.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(statuses.toString(), 1, statuses.stream().filter(AdLoadStatus.CLICK::equals).count());
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = findImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
