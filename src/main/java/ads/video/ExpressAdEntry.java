package ads.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvirix.appunion.sdk.newapi.NativeData;

/**
 * Holds the views and state of one express ad. Only context and placementId are set here; callers
 * fill the rest.
 */
public class ExpressAdEntry {

    public Context context;
    //位置ID
    public String placementId;
    //广告数据源
    public NativeData nativeData;
    //容器
    public FrameLayout container;
    //最底层背景
    public RelativeLayout rootLayout;
    //创意容器
    public RelativeLayout overlayLayout;
    //主图
    public ImageView mediaImage;
    //Icon
    public ImageView iconView;
    //标题
    public TextView titleView;
    //描述
    public TextView descView;
    //按钮布局
    public LinearLayout buttonLayout;
    //logo
    public ImageView logoView;
    //关闭按钮
    public ImageView closeView;
    //图片
    public Bitmap bitmap;
    //弹框
    public Dialog dialog;
    //显示类型
    public int displayType;

    public ExpressAdEntry(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * This constructor leaves every field unset, including context and placementId.
     */
    public ExpressAdEntry() {

    }

    public interface LoadCallback {
    }

    public interface ErrorCallback {
    }

    /** What the plaque's show and close report to (the adapter's show callback). */
    public interface AdEventListener {
    }
}
