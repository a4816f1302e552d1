/*
 * Holds the views of a landing header layout, plus a CityItemClick data field that subclasses set
 * through setData.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.ui.model.CityItemClick;

public abstract class LandingHeaderBinding extends ViewDataBinding {

    public final ImageView headerImage;
    public final FrameLayout detailLayout;
    /**
     * Not set by the constructor, so it stays null until a setData implementation assigns it.
     */
    public CityItemClick data;
    public final View headerView;
    public final TextView detailNameText;

    public LandingHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , View headerView, TextView detailNameText, ImageView headerImage, FrameLayout detailLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.detailNameText = detailNameText;
        this.headerImage = headerImage;
        this.detailLayout = detailLayout;
    }

    /**
     * Implementations decide how the new item is stored and reflected in the views.
     */
    public abstract void setData(CityItemClick data);
}
