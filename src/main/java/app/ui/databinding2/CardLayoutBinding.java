package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.ui.about.AboutFragment;

import app.ui.open.R;

/**
 * Base binding for open_item_about_opt2, one row of the about list: its icon, the barrier at the end
 * of its content, the value and the name; the row itself is its click area. The row's item is a
 * variable set through setAbout.
 */
public abstract class CardLayoutBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final Barrier contentEnd;
    public final TextView valueText;
    public final TextView nameText;
    /**
     * The whole row (the root) takes the taps.
     */
    public final View clickArea;

    public AboutFragment.AboutOptItem aboutItem;

    public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, Barrier contentEnd, TextView valueText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentEnd = contentEnd;
        this.valueText = valueText;
        this.nameText = nameText;
        this.clickArea = _root;
    }

    public abstract void setAbout(AboutFragment.AboutOptItem about);

    /**
     * Inflates open_item_about_opt2 with the shared default component.
     */
    public static CardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CardLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_item_about_opt2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
