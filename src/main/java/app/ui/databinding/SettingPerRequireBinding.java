/*
 * Declares an abstract binding for the scenes_layout_setting_per_require layout, with two buttons,
 * a title and a subtitle text view. The abstract title and subtitle setters leave storing and
 * applying the text to a subclass. The static inflate method builds an instance from the layout
 * resource.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

public abstract class SettingPerRequireBinding extends ViewDataBinding {

    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Title value held for the binding; null is allowed.
     */
    @Nullable
    public CharSequence titleText;
    @Nullable
    public CharSequence subtitleText;

    /**
     * Abstract, so how the title reaches the view is decided by the concrete subclass.
     */
    public abstract void setTitle(
            @Nullable CharSequence title);

    public abstract void setSubtitle(
            @Nullable CharSequence subtitle);

    public SettingPerRequireBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, Button leftButton, Button rightButton, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static SettingPerRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with the default DataBindingComponent, and the
        // returned binding is cast to this type; attachToRoot decides whether the view is added to
        // root.
        return (SettingPerRequireBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scenes_layout_setting_per_require, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
