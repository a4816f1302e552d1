package com.mc.cpyr.module_mirorio.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.mc.cpyr.lib_scratch.viewmodel.MirorioViewModel;
import com.mc.cpyr.module_mirorio.R;

/**
 * Binding of the scratch card (layout scratch_include): its views by id, and the variable
 * viewModel, whose cards left it shows.
 */
public final class ScratchIncludeBinding extends ViewDataBinding {
    public final ConstraintLayout scratchSubRoot;
    public final MarqueeView scratchMarquee;
    public final LottieAnimationView scratchLottieAnim;
    public final AppCompatImageView scratchAnimIv;
    public final TextView scratchRemainTv;
    public final AppCompatImageButton scratchOnBtn;
    public final CheckBox scratchCheckBox;
    public MirorioViewModel viewModel;

    public ScratchIncludeBinding(View root) {
        super(null, root, 0);
        scratchSubRoot = (ConstraintLayout) root;
        scratchMarquee = root.findViewById(R.id.scratch_marquee);
        scratchLottieAnim = root.findViewById(R.id.scratch_lottie_anim);
        scratchAnimIv = root.findViewById(R.id.scratch_anim_iv);
        scratchRemainTv = root.findViewById(R.id.scratch_remain_tv);
        scratchOnBtn = root.findViewById(R.id.scratch_on_btn);
        scratchCheckBox = root.findViewById(R.id.scratch_check_box);
    }

    /** Shows the view model's cards left for as long as the view's lifecycle owner lives. */
    public void setViewModel(MirorioViewModel viewModel) {
        this.viewModel = viewModel;
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(getRoot());
        if (owner != null) {
            viewModel.remainCountText.observe(owner, scratchRemainTv::setText);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
