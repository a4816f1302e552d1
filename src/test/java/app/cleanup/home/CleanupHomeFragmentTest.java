package app.cleanup.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import com.airbnb.lottie.LottieAnimationView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.scene.registry.CleanCardBase;
import app.tabs2.TabActivity;
import app.ui.base.binding.BaseBindingAdapter;
import app.ui.databinding.ButtonListBindingBase;
import com.google.android.material.tabs.TabLayout;
import com.router.open.nav.ReportRequest;
import com.vellafen.cleanupxbox.ui.ToolsFragment;
import com.vellafen.openlib.ui.container.ContainerActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import app.scene.registry.SceneRegistry;
import net.pmandroidctt.dlctsalgebra.bkm.R;
import platform.ui.core.HostActivity;
import platform.ui.core.ScenesLandingFragment;

/** The Accelerate tab's page, by its route: its cards, and a tap that runs one card's scene. */
@RunWith(RobolectricTestRunner.class)
public class CleanupHomeFragmentTest {

    @Test
    public void thePageListsTheRegistryCardsAndATapRunsTheSceneToItsResult() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CleanupHomeFragment page = (CleanupHomeFragment) ARouter.getInstance().build("/v_cl/fragment/home").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        List<CleanCardBase> cards = new ArrayList<>(SceneRegistry.getInstance().scenesLazy.getValue().values());
        RecyclerView list = page.binding.recyclerView;
        assertEquals(cards.size(), list.getAdapter().getItemCount());

        // The network speed card: three tasks, then its result.
        int position = cards.indexOf(SceneRegistry.getInstance().getScene(6));
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(HostActivity.class.getName(), opened.getComponent().getClassName());

        HostActivity host = Robolectric.buildActivity(HostActivity.class, opened).setup().get();
        Fragment shown = null;
        for (int i = 0; i < 300 && !(shown instanceof ScenesLandingFragment); i++) {
            // Real time too, for the work on background threads (scans, downloads).
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            showAnimations(host.getWindow().getDecorView());
            shown = host.getSupportFragmentManager().findFragmentById(R.id.scenes_container);
        }
        assertTrue(String.valueOf(shown), shown instanceof ScenesLandingFragment);
        ScenesLandingFragment result = (ScenesLandingFragment) shown;
        assertEquals("优化完成", ((TextView) result.binding.headerLayout.findViewById(R.id.landing_header_detail_name_tv)).getText().toString());
        // The cards the network speed card offers next: 14 and 1.
        assertEquals(2, result.guides.recyclerView.getAdapter().getItemCount());
        // The first, the signal card, with its warnings.
        RecyclerView offered = result.guides.recyclerView;
        offered.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        offered.layout(0, 0, 1080, 1920);
        ButtonListBindingBase signal = (ButtonListBindingBase) ((BaseBindingAdapter.BindingViewHolder<?, ?>) offered.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("信号优化", signal.textView.getText().toString());
        assertEquals(2, signal.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theToolboxCardOpensTheToolsPageInTheTitledContainer() {
        assertTrue(SceneRegistry.getInstance().runScene(RuntimeEnvironment.getApplication(), 40));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/cleanupx/fragment/tools", opened.getStringExtra(ReportRequest.KEY_FRAGMENT_PATH));

        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ToolsFragment tools = (ToolsFragment) page.getSupportFragmentManager().findFragmentById(R.id.container_layout);
        assertEquals(SceneRegistry.getInstance().scenesLazy.getValue().size(), tools.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theRedEnvelopeCardSelectsTheRedPacketTab() {
        ActivityController<TabActivity> controller = Robolectric.buildActivity(TabActivity.class).setup();
        TabActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The default list has no red-packet tab: the second tab stands for it.
        TabLayout.Tab redPacket = main.getTabLayout().getTabAt(1).setText("红包");
        assertFalse(redPacket.isSelected());

        assertTrue(SceneRegistry.getInstance().runScene(main, 29));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(redPacket.isSelected());
        controller.pause().stop().destroy();
    }

    /**
     * Robolectric makes the window visible without telling the views, so an animation that a screen
     * starts before that waits for its drawable to be shown: this tells them, as the system does.
     */
    static void showAnimations(View view) {
        if (view instanceof LottieAnimationView && ((LottieAnimationView) view).getDrawable() != null
                && !((LottieAnimationView) view).getDrawable().isVisible()) {
            view.onVisibilityAggregated(true);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
