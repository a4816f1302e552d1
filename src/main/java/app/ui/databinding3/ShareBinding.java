package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.weather.model.widget.RCLayout;

/** Base binding of the share layout: the card, its code image and the two share targets. */
public abstract class ShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView codeIv;
    @NonNull
    public final LinearLayout friendLayout;
    @NonNull
    public final RCLayout shareLayout;
    @NonNull
    public final LinearLayout talkLayout;

    public ShareBinding(Object bindingComponent, View root, int localFieldCount, ImageView codeIv,
            LinearLayout friendLayout, RCLayout shareLayout, LinearLayout talkLayout) {
        super(bindingComponent, root, localFieldCount);
        this.codeIv = codeIv;
        this.friendLayout = friendLayout;
        this.shareLayout = shareLayout;
        this.talkLayout = talkLayout;
    }
}
