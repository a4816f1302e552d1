package app.redpack.tasks;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mc.cpyr.mrhtq.ui.redpack.main.RedPackFragment;

import app.ui.databinding3.FragmentRedPackBinding;
import app.redpack.state.PageState;
import kotlin.jvm.internal.Intrinsics;

public final class CacheRegistry<T> implements Observer {

    public final RedPackFragment fragment;

    public CacheRegistry(RedPackFragment redPackFragment) {
        this.fragment = redPackFragment;
    }

    @Override
    public void onChanged(Object obj) {
        PageState pageState = (PageState) obj;
        View headerView;
        String color;
        if (pageState != null && !pageState.isActive()) {
            headerView = ((FragmentRedPackBinding) this.fragment.getBinding()).headerLayout;
            color = "";
        } else {
            headerView = ((FragmentRedPackBinding) this.fragment.getBinding()).headerLayout;
            color = "";
        }
        headerView.setBackgroundColor(Color.parseColor(color));
        ((FragmentRedPackBinding) this.fragment.getBinding()).vToolbarBg.setBackgroundColor(Color.parseColor(color));
        View view = ((FragmentRedPackBinding) this.fragment.getBinding()).vToolbarBg;
        Intrinsics.checkNotNullExpressionValue(view, "binding.vToolbarBg");
        view.setAlpha(0.0f);
    }
}
