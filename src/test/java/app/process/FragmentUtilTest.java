package app.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentUtilTest {

    @Test
    public void showAddsOnceThenReusesTheFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(42);
        activity.setContentView(container);
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = new Fragment();

        FragmentUtil.instance.showFragment(manager, fragment, 42, "home");
        manager.executePendingTransactions();
        assertTrue(fragment.isAdded());
        assertSame(fragment, manager.findFragmentByTag("home"));

        fragment.getParentFragmentManager().beginTransaction().hide(fragment).commitNow();
        FragmentUtil.instance.showFragment(manager, fragment, 42, "home");
        manager.executePendingTransactions();
        assertEquals(1, manager.getFragments().size());
        assertTrue(!fragment.isHidden());
    }
}
