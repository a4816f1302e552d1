package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of an image message: an image and its text in a LinearLayout.
 */
public abstract class ImageMessageBase extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView msg;

    public final LinearLayout view2;

    protected ImageMessageBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView msg,
            LinearLayout view2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.msg = msg;
        this.view2 = view2;
    }
}
