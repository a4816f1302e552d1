/*
 * Declares an abstract binding for a layout with a Toolbar, title and subtitle text views, a
 * RecyclerView, a Lottie animation and an AutoInsetView. Subclasses pass the mapped views to the
 * constructor, and callers then reach them through the final fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LottieAnimationView lottieView;
    /**
     * Inset view from the kits library, exposed like the other bound views.
     */
    @NonNull
    public final AutoInsetView insetView;

    /**
     * The constructor takes the views in a different order from the fields, so subclasses must
     * follow this parameter order.
     */
    public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieView, TextView titleView, RecyclerView recyclerView
        , Toolbar toolbar, TextView subtitleView, AutoInsetView insetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.insetView = insetView;
    }
}
