/*
 * Inflates the native banner layout once per instance and keeps public references to its child
 * views, so a load listener can fill them and later set them to null on close.
 */
package ads.union.plugin.core.nativead.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * 所有的View
 */
public class BannerViews {

    public Context context;
    //位置ID
    public String placementId;

    //总布局
    public FrameLayout layout;
    //主图
    public ImageView image;
    //标题
    public TextView titleView;
    //描述
    public TextView descView;
    //按钮
    public TextView actionView;
    //logo
    public ImageView logoView;
    //关闭按钮
    public ImageView closeView;

    public BannerViews(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        // Inflated with a null parent, so the layout has no parent until a caller adds it; the
        // cast requires the layout's root to be a FrameLayout.
        this.layout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.evtevel_native_banner_layout, null);

        this.image = layout.findViewById(R.id.img_icon);
        this.titleView = layout.findViewById(R.id.tv_tittle);
        this.descView = layout.findViewById(R.id.tv_desc);
        this.actionView = layout.findViewById(R.id.tv_btn);
        this.logoView = layout.findViewById(R.id.img_logo);
        this.closeView = layout.findViewById(R.id.img_close);
    }

    /**
     * 广告回调核心接口
     */
    public interface Callback {

    }

}
