package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.scenes.ui.R;

/**
 * Base binding for scenes_fragment_landing_header_default: the detail texts and their layout, the
 * header image and the root layout.
 */
public abstract class AdHost extends ViewDataBinding {
    public final TextView detailDescText;
    public final LinearLayout detailLayout;
    public final TextView detailNameText;
    public final ImageView headerImage;
    public final ConstraintLayout data;

    public AdHost(Object _bindingComponent, View _root, int _localFieldCount, TextView detailDescText, LinearLayout detailLayout, TextView detailNameText, ImageView headerImage, ConstraintLayout data) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailDescText = detailDescText;
        this.detailLayout = detailLayout;
        this.detailNameText = detailNameText;
        this.headerImage = headerImage;
        this.data = data;
    }

    /**
     * Inflates scenes_fragment_landing_header_default with the shared default component.
     */
    public static AdHost inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AdHost) ViewDataBinding.inflateInternal(inflater, R.layout.scenes_fragment_landing_header_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
