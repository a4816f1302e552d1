package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.scenes.ui.R;

/**
 * Base binding for scenes_item_wifi_device_detail: the device icon and name.
 */
public abstract class DetailBindingBase extends ViewDataBinding {
    public final ImageView detailIv;
    public final TextView nameTv;

    public DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView detailIv, TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailIv = detailIv;
        this.nameTv = nameTv;
    }

    /**
     * Inflates scenes_item_wifi_device_detail with the shared default component.
     */
    public static DetailBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DetailBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.scenes_item_wifi_device_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
