/*
 * Maps the vertical scroll offset of a view in the red pack fragment to the alpha of its divider
 * view. The offset is scaled by the screen height, read from the fragment's context.
 */
package app.redpack.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.mc.cpyr.mrhtq.ui.redpack.main.RedPackFragment;

import com.common.lib.core.util.log.DebugLog;
import app.ui.databinding3.FragmentRedPackBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollAlphaListener implements View.OnScrollChangeListener {

    public final RedPackFragment fragment;

    public ScrollAlphaListener(RedPackFragment redPackFragment) {
        this.fragment = redPackFragment;
    }

    // Fades the toolbar background in over a fifth of the screen height.
    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        Context context = this.fragment.getContext();
        Float valueOf = null;
        Resources resources;
        DisplayMetrics displayMetrics;
        Integer num;
        // A null anywhere in the context, resources and display metrics chain leaves num null.
        if (context != null && (resources = context.getResources()) != null
                && (displayMetrics = resources.getDisplayMetrics()) != null) {
            num = displayMetrics.heightPixels;
        } else {
            num = null;
        }
        float f = 0.0f;
        float scrollY = i2;
        if (num != null) {
            valueOf = num.intValue() / 5.0f;
        }
        // With no context the divisor stays null and this throws, so the listener must only fire
        // while the fragment is attached.
        Intrinsics.checkNotNull(valueOf);
        // For heightPixels 2000 the divisor is 400, so scrollY 200 gives alpha 0.5 and scrollY 400
        // gives 1.0; f adds nothing.
        float floatValue = scrollY / valueOf + f;
        DebugLog.d("scrollView >>>>>>>>>    渐变值：" + floatValue);
        View view2 = ((FragmentRedPackBinding) this.fragment.getBinding()).divider;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.vToolbarBg");
        view2.setAlpha(floatValue);
    }
}
