/*
 * Holds eight views of a red pack fragment screen and inflates that screen's layout. inflate asks
 * ViewDataBinding to inflate R.layout.fragment_redpack and casts the result to this type, so what
 * it returns is a concrete subclass whose constructor filled the fields. Every field is final and
 * set once in the constructor; some are declared after it, which changes nothing about that.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.mrhtq.ui.redpack.main.view.RedPackMainView;
import com.mc.cpyr.mrhtq.ui.redpack.main.view.RedPackTaskView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentRedPackBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RedPackMainView mainView;
    @NonNull
    public final View divider;

    /**
     * Parameters are copied one to one into final fields. insetView, subtitleText, scrollView,
     * taskView and toolbar are declared below this constructor.
     */
    public FragmentRedPackBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText
            , AutoInsetView insetView
            , AppCompatTextView subtitleText
            , RedPackMainView mainView
            , NestedScrollView scrollView
            , RedPackTaskView taskView
            , Toolbar toolbar
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.insetView = insetView;
        this.subtitleText = subtitleText;
        this.mainView = mainView;
        this.scrollView = scrollView;
        this.taskView = taskView;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    @NonNull
    public final AutoInsetView insetView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RedPackTaskView taskView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * parent lends the root its layout params, and with attachToParent true the root is also added
     * to parent. The cast throws ClassCastException if the binding made for this layout is of
     * another type.
     */
    @NonNull
    public static FragmentRedPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Every call uses DataBindingUtil.getDefaultComponent(); callers cannot supply their
        // own component.
        final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (FragmentRedPackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redpack, parent, attachToParent, bindingComponent);
    }
}
