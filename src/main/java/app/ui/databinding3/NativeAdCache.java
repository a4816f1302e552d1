package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of HomeTopSettingBinding, the weather page's top bar: the red-packet and settings icons, the location row
 * with its icon and city text, and the bar itself, in the order its subclass passes them.
 */
public abstract class NativeAdCache extends ViewDataBinding {
    public final ImageView homeTopRedIv;
    public final ImageView homeTopSettingIv;
    public final LinearLayout llLocation;
    public final ImageView locationIv;
    public final TextView locationText;
    public final Toolbar toolbar;

    protected NativeAdCache(Object bindingComponent, View root, int localFieldCount, ImageView homeTopRedIv,
            ImageView homeTopSettingIv, LinearLayout llLocation, ImageView locationIv, TextView locationText,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.homeTopRedIv = homeTopRedIv;
        this.homeTopSettingIv = homeTopSettingIv;
        this.llLocation = llLocation;
        this.locationIv = locationIv;
        this.locationText = locationText;
        this.toolbar = toolbar;
    }
}
