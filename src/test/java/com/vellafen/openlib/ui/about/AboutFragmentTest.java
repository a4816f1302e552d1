package com.vellafen.openlib.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.pipe.sense.ext.databinding.PiLayoutWebBinding;
import com.tz.gg.pipe.web.WebFragment;
import com.vellafen.openlib.ui.container.ContainerActivity;

import app.base.lib.core.common.adapter.BaseViewHolder;
import app.ui.databinding2.CardLayoutBinding;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Test
    public void showsItsRowsAndTheUserAgreementRowShowsTheAgreementInTheWebPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = open(activity).aboutBinding.list;

        String[] names = {"当前版本", "用户协议", "隐私政策", "意见反馈"};
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], row(list, i).nameText.getText().toString());
        }
        assertEquals("v1.0", row(list, 0).valueText.getText().toString());

        row(list, 1).getRoot().performClick();

        // The row opens the titled container on the web page, which loads the agreement's address.
        Application application = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), started.getComponent().getClassName());
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebFragment page = (WebFragment) container.getSupportFragmentManager().findFragmentById(app.open.R.id.container_layout);
        assertEquals("https://docs.example/agreement/user.html?t=1&n=" + application.getString(app.ui.open.R.string.app_name) + "&c=yy",
                shadowOf(((PiLayoutWebBinding) page.getBinding()).webView).getLastLoadedUrl());
    }

    @Test
    public void theVersionRowOpensTheConsoleOnlyOnItsEighthTap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View versionRow = row(open(activity).aboutBinding.list, 0).getRoot();

        for (int tap = 1; tap < 8; tap++) {
            versionRow.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ci"));

        versionRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment console =
                (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ci");
        assertNotNull(console);

        // The console lists its pages; the build-info page opens from it.
        android.widget.ListView pages = ((androidx.appcompat.app.AlertDialog) console.getDialog()).getListView();
        pages.performItemClick(pages.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ci:wbVer"));
    }

    /** The About page as the app reaches it, by its route, shown in activity with its list laid out. */
    private static AboutFragment open(FragmentActivity activity) {
        AboutFragment fragment = (AboutFragment) ARouter.getInstance().build("/open/fragment/about").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.aboutBinding.list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return fragment;
    }

    private static CardLayoutBinding row(RecyclerView list, int position) {
        return (CardLayoutBinding) ((BaseViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }
}
