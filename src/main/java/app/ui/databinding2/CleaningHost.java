package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.open.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for open_fragment_cleaning: close icon, description, cleaning animation, title and
 * the root layout.
 */
public abstract class CleaningHost extends ViewDataBinding {
    public final ImageView cleaningCloseIv;
    public final TextView cleaningDescTv;
    public final LottieAnimationView cleaningLottieView;
    public final TextView cleaningTitleTv;
    public final ConstraintLayout rootLayout;

    public CleaningHost(Object _bindingComponent, View _root, int _localFieldCount, ImageView cleaningCloseIv, TextView cleaningDescTv, LottieAnimationView cleaningLottieView, TextView cleaningTitleTv, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleaningCloseIv = cleaningCloseIv;
        this.cleaningDescTv = cleaningDescTv;
        this.cleaningLottieView = cleaningLottieView;
        this.cleaningTitleTv = cleaningTitleTv;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates open_fragment_cleaning with the shared default component.
     */
    public static CleaningHost inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CleaningHost) ViewDataBinding.inflateInternal(inflater, R.layout.open_fragment_cleaning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
