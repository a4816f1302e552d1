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
 * Base binding for scenes_layout_header_ap: the bound title and description, which hide once the
 * step is done, and the desc, done and title views found by id. isDone is a variable set through
 * setIsDone.
 */
public abstract class DoneBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView descText;
    public final TextView desc;
    public final ImageView done;
    public final TextView title;

    public Boolean isDone;

    public DoneBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView descText, TextView desc, ImageView done, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descText = descText;
        this.desc = desc;
        this.done = done;
        this.title = title;
    }

    public abstract void setIsDone(Boolean isDone);

    /**
     * Inflates scenes_layout_header_ap with the shared default component.
     */
    public static DoneBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DoneBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.scenes_layout_header_ap, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
