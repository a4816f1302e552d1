/*
 * Holds seven views of a red pack list screen: a scaled title, a description, a RecyclerView, a
 * content layout, an icon, a toolbar and an inset view. A subclass finds them and passes them to
 * the constructor. Each is stored in a final field, so a binding keeps the same views for its
 * life.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class RedPackBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextScaleTextView titleText;
    @NonNull
    public final AutoInsetView insetView;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView iconView;

    public RedPackBinding(Object bindingComponent, View root, int localFieldCount
            , TextScaleTextView titleText
            , TextView descText
            , RecyclerView listView
            , LinearLayout contentLayout
            , ImageView iconView
            , Toolbar toolbar
            , AutoInsetView insetView
    ) {
        // @NonNull only annotates the fields; the constructor stores whatever it is given, null
        // included.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.descText = descText;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.toolbar = toolbar;
        this.insetView = insetView;
    }

}
