/*
 * Holds one native ad's content, meaning texts, images, an icon URL and an optional media view,
 * together with its AdItem and the callbacks an adapter sets. registerView hands a built view over
 * to the adapter: it notifies the AdItem and then forwards the parent, the clickable views and the
 * layout params to mRegisterListener.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ad.data.AdItem;

public class NativeData {
    public interface RegisterListener {
        void onRegister(ViewGroup parent, List<View> actions, FrameLayout.LayoutParams layoutParams);
    }

    public String mTitle;
    public String mButtonText;
    public String mDesc;
    public Bitmap bigBitmap;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    /**
     * Starts as an empty list rather than null.
     */
    public List<String> mImageList = new ArrayList<>();

    public Context mContext;
    public AdItem mADParam;
    public IconLoadListener mIconLoadSuccessListener;
    public RegisterListener mRegisterListener;
    public DownloadListener mDownloadListener;
    public MediaListener mMediaListener;
    public String renderType;
    public View mediaView;//视频容器
    public Object data;

    public interface IconLoadListener {
    }

    public interface DownloadListener{
        void onStart();
        void onError(int count, String errorMessage);
        void onProgress(int progress);
        void onFinish();
    }

    public NativeData() {

    }

    public NativeData(Context context, AdItem adItem) {
        mContext = context;
        mADParam = adItem;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * mRegisterListener must be set before this is called. When mADParam is null, the two
     * notifications are skipped but forwarding still happens.
     */
    public void registerView(ViewGroup parent, List<View> actions, FrameLayout.LayoutParams layoutParams) {
        if (mADParam != null) {
            mADParam.onRegisterStart();
            mADParam.onRegisterViews();
        }
        // The AdItem hears of the registration before the listener receives the views.
        mRegisterListener.onRegister(parent, actions, layoutParams);
    }

    public interface MediaListener{
        void onMediaStart();

    }


    public String getButtonText() {
        return mButtonText;
    }


    public String getDesc() {
        return mDesc;
    }

    public View getMediaView() {
        return mediaView;
    }

    /** The view the network made for the ad, which is its media view. */
    public View getAdView() {
        return mediaView;
    }
}
