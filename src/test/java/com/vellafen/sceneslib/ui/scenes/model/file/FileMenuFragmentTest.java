package com.vellafen.sceneslib.ui.scenes.model.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.router.open.nav.ReportRequest;
import com.vellafen.openlib.ui.container.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cleanup.home.cards.FileManagerGuide;
import app.open.R;
import app.ui.databinding.RecyclerBindingBase;
import platform.ui.core.HostActivity;

/** The file manager card opens its menu page in the titled container; a row runs its card. */
@RunWith(RobolectricTestRunner.class)
public class FileMenuFragmentTest {

    @Test
    public void theFileManagerCardOpensTheMenuOfTheSixManagerCards() {
        Context context = RuntimeEnvironment.getApplication();
        new FileManagerGuide().onActivate(context);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/scenes/fragment/file_menu", opened.getStringExtra(ReportRequest.KEY_FRAGMENT_PATH));

        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("文件管理", page.binding.header.toolbar.getTitle().toString());
        FileMenuFragment menu = (FileMenuFragment) page.getSupportFragmentManager().findFragmentById(R.id.container_layout);
        RecyclerView rows = ((RecyclerBindingBase) menu.getBinding()).recyclerView;
        assertEquals(6, rows.getAdapter().getItemCount());

        // A row runs its card: the photo card's scene opens in the scene host.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent scene = shadowOf(page).getNextStartedActivity();
        assertEquals(HostActivity.class.getName(), scene.getComponent().getClassName());
        assertEquals(15, scene.getIntExtra(HostActivity.EXTRA_SCENE_ID, -1));
    }

    @Test
    public void aStartLoadingEventShowsTheLoadingIndicator() {
        new FileManagerGuide().onActivate(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FileMenuFragment menu = (FileMenuFragment) page.getSupportFragmentManager().findFragmentById(R.id.container_layout);
        app.ui.model.LoadingItem item = new app.ui.model.LoadingItem();
        item.isShow = true;

        menu.getViewModel().loadingEvent.setValue(item);
        assertTrue(menu.getLoadingDialog().isShowing());
    }
}
