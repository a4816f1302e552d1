/*
 * Abstract binding for the scenes summary layout. It exposes eleven view references: a back
 * button, the root ConstraintLayout, an icon, three BiTileLayout tiles, two dividers, a confirm
 * button and two text views. inflate builds the concrete binding through the default data-binding
 * component.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.BiTileLayout;

import app.ui.open.R;

public abstract class SceneSummaryBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final BiTileLayout leftTile;
    public final BiTileLayout rightTile;
    public final BiTileLayout bottomTile;
    public final View topDivider;
    public final View bottomDivider;
    public final Button confirmButton;
    public final TextView titleText;
    public final TextView descText;

    /**
     * The parameter order is the order the concrete binding passes its mapped views in; swapping
     * two arguments of the same type, such as the three tiles or the two dividers, would compile
     * but bind the wrong view.
     */
    public SceneSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, ConstraintLayout rootLayout, ImageView icon, BiTileLayout leftTile, BiTileLayout rightTile, BiTileLayout bottomTile, View topDivider, View bottomDivider, Button confirmButton, TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.leftTile = leftTile;
        this.rightTile = rightTile;
        this.bottomTile = bottomTile;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.descText = descText;
    }

    public static SceneSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // provides layout parameters. The cast requires the layout to be a data-binding layout
        // whose generated class extends this one.
        return (SceneSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open__layout_scenes_summary, root, attachToRoot, component);
    }
}
