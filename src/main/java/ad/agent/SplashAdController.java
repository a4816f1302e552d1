/*
 * Holds the state of the current splash ad: its views, flags and the AdItem callback. Static
 * helpers finish or click the given controller. finishAd reports success or failure, releases the
 * callback, clears isAdShowing and detaches adLayout. Each new controller replaces the static
 * instance.
 */
package ad.agent;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norneVio.HeadlineNativeAD.TTCountDownView;

import ad.data.AdItem;

/*
穿山甲开屏广告控制器
 */
public class SplashAdController {

    /*
    最近创建的开屏广告实例
     */
    public static SplashAdController instance;

    /**
     * With no callback, a LOADFAIL report under "headline" is sent instead, even when success is
     * true.
     */
    public static void finishAd(SplashAdController splash, boolean success) {
        if (splash.callback != null) {
            if (success) {
                splash.callback.onSuccess();
            } else {
                splash.callback.onFail("", "");
            }
            splash.callback.release();
        } else {
            AdItem.report("headline", AdItem.AdStatus.LOADFAIL, null);
        }
        splash.isAdShowing = false;
        // Removing the layout from its parent and nulling the field makes a repeat call skip this
        // block.
        if (splash.adLayout != null) {
            ViewGroup parent = (ViewGroup) splash.adLayout.getParent();
            if (parent != null) {
                parent.removeView(splash.adLayout);
            }
            splash.adLayout = null;
        }
    }

    /**
     * Without a callback, the click is still counted through a CLICKED report under "headline".
     */
    public static void handleClick(SplashAdController splash, AdItem callback)
    {
        Log.d(splash.tag, "clickedAD");
        if (callback != null)
        {
            callback.onClick();
        }
        else
        {
            AdItem.report("headline", AdItem.AdStatus.CLICKED, null);
        }
    }

    public String tag = "HeadlineMessageSplash";


    public TTCountDownView countDownView= null;

    public AdItem callback = null;

    public RelativeLayout rootLayout;
    public RelativeLayout adLayout;

    /**
     * 广告是否展示
     */
    public boolean isAdShowing=false;

    public boolean isLoaded;
    public boolean isReady;

    public ImageView imageView;
    public TextView titleView;
    public ImageView logoView;
    public ImageView skipView;
    public ImageView iconView;


    public SplashAdController()
    {
        instance = this;
    }

}
