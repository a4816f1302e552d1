/*
 * Shows a native ad as a centered dialog that cannot be cancelled by the user: the constructor
 * inflates the layout and caches its child views, then show fills them from a TextNativeData and
 * opens the dialog. Images load asynchronously through ImageLoader. The result goes back through
 * the data's mADParam: success once the single big image, or every image of a multi-image set, is
 * in place, and failure on each failed load. The close button is wired when the view is attached.
 * It closes the ad view, cancels the dialog and then calls the registered CloseClickListener.
 */
package com.brilavan.ad.nat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import app.image.ImageLoader;
import ad.nativead.callback.TextNativeData;
import base.support.ad.view.utils.AdViewUtils;
import net.pmandroidctt.dlctsalgebra.bkm.R;

public class NativePlaqueView extends FrameLayout {
    public View container;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public ImageView bigImageView;
    public FrameLayout videoContainer;
    public ImageView logoView;
    public ImageView closeView;
    /**
     * Set through setClickCloseListener and may stay null, in which case closing only removes the
     * view and the dialog.
     */
    public CloseClickListener closeListener;
    /**
     * Created by show and null until then, which is why the close handler checks it before
     * cancelling.
     */
    public Dialog dialog;

    public NativePlaqueView(@NonNull Context context) {
        super(context, null, 0);

        // Inflating with attachToRoot true makes the layout a child of this view, so the
        // findViewById lookups below search inside it.
        LayoutInflater.from(context).inflate(R.layout.native_all_plaque, this, true);
        container = this.findViewById(R.id.rl_plaque_container);
        iconView = this.findViewById(R.id.img_icon);
        titleView = this.findViewById(R.id.tv_tittle);
        descView = this.findViewById(R.id.tv_desc);
        bigImageView = this.findViewById(R.id.img_big);
        videoContainer = this.findViewById(R.id.plaque_video_container);
        logoView = this.findViewById(R.id.img_logo);
        closeView = this.findViewById(R.id.img_close);
    }

    /**
     * Builds views and shows a dialog, so it has to run on the main thread; each call creates a
     * new dialog and adds the image row and media view again.
     */
    public void show(TextNativeData data, int width, int height) {
        // HANDLE TITLE
        String mTitle = data.mTitle;
        // Only null hides the title; an empty string is still set and the view stays visible.
        if (mTitle != null) {
            titleView.setText(mTitle);
        } else {
            titleView.setVisibility(GONE);
        }

        // HANDLE DESCRIPTION
        String mDesc = data.mDesc;
        if (mDesc != null) {
            descView.setText(mDesc);
        } else {
            descView.setVisibility(GONE);
        }

        // HANDLE ICON
        if (data.mIconUrl != null) {
            // The icon appears only when the asynchronous load finishes, and a failed load hides
            // the icon instead of leaving an empty slot.
            ImageLoader.shared().loadImage(getContext(), data.mIconUrl, 2, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onSuccess(String url, Bitmap bitmap) {
                    iconView.setImageBitmap(bitmap);
                }

                @Override
                public void onError(String url, String message) {
                    iconView.setVisibility(GONE);
                }
            });
        } else {
            iconView.setVisibility(GONE);
        }

        // HANDLE IMAGES
        List<String> mImageList = data.mImageList;
        if (mImageList != null) {
            // A list with exactly one entry goes into bigImageView, and that single load alone
            // decides success or failure of the ad data.
            if (mImageList.size() == 1) {
                ImageLoader.shared().loadImage(getContext(), data.mImageList.get(0), 2, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onSuccess(String url, Bitmap bitmap) {
                        bigImageView.setImageBitmap(bitmap);
                        data.mADParam.onDataLoadSuccess();
                    }

                    @Override
                    public void onError(String url, String message) {
                        data.mADParam.onDataLoadFail("", "Image load failed," + message);
                    }
                });
            } else {
                // Any other count, including an empty list, builds a horizontal row inside
                // videoContainer; with zero URLs the row stays empty and success is never
                // reported.
                LinearLayout layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                // One params object is shared by every child, and weight 1 splits the row width
                // evenly, so three images each get a third.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                for (String imageUrl : data.mImageList) {
                    ImageLoader.shared().loadImage(getContext(), imageUrl, 2, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onSuccess(String url, Bitmap bitmap) {
                            ImageView imageView = new ImageView(getContext());
                            imageView.setImageBitmap(bitmap);
                            // Children are added in the order their loads finish, which need not
                            // match the order of the URL list.
                            layout.addView(imageView, params);
                            // Success fires once, when the last image is added; with 3 URLs it
                            // fires on the third successful load, and after any failure the count
                            // can no longer reach the list size.
                            if (layout.getChildCount() == data.mImageList.size()) {
                                data.mADParam.onDataLoadSuccess();
                            }
                        }

                        @Override
                        public void onError(String url, String message) {
                            // Each failed image reports its own failure, so two broken URLs give
                            // two failure calls.
                            data.mADParam.onDataLoadFail("", "Image load failed," + message);
                        }
                    });
                }
                // The row is attached at once, before any image arrives, and fills in as the loads
                // complete.
                videoContainer.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }

        View videoView = data.mediaView;
        // HANDLE VIDEO
        if (videoView != null) {
            videoContainer.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The media listener hides the big image once playback starts.
            data.mMediaListener = new NativeData.MediaListener() {
                @Override
                public void onMediaStart() {
                    bigImageView.setVisibility(GONE);
                }
            };
        }

        // HANDLE LOGO
        Bitmap bitmap = data.mLogoBitmap;
        // Without a logo bitmap the logo view keeps whatever the layout gives it.
        if (bitmap != null) {
            logoView.setImageBitmap(bitmap);
        }

        // ADD TO WINDOW
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;


        dialog = new Dialog(getContext(), R.style.NativeExpressDialog);
        // With back-key cancel and outside taps both disabled, the close button is the dismissal
        // path handled here.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().addContentView(this, layoutParams);
        dialog.show();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The handler is set again on every attach and replaces the previous one.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad view is closed before the dialog is cancelled, and the listener runs
                // last, after both.
                AdViewUtils.closeAdView(NativePlaqueView.this);
                if(dialog!=null){
                    dialog.cancel();
                }
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public void setClickCloseListener(CloseClickListener listener) {
        this.closeListener = listener;
    }


    public interface CloseClickListener {
        void onClose();
    }


    /**
     * Colors the inflated root container rather than this FrameLayout itself.
     */
    public void setRootViewBg(int color) {
        container.setBackgroundColor(color);
    }
}
