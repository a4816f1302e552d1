package app.hotspot.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.scenes.ui.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for scenes_layout_ap_share: the sharing animation, the list of shared devices and the
 * title bar.
 */
public abstract class ScenesLayoutApShareBinding extends ViewDataBinding {
    public final LottieAnimationView anim;
    public final RecyclerView recyclerView;
    public final Toolbar titleBar;

    public ScenesLayoutApShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView anim, RecyclerView recyclerView, Toolbar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anim = anim;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * Inflates scenes_layout_ap_share with the shared default component.
     */
    public static ScenesLayoutApShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ScenesLayoutApShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scenes_layout_ap_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
