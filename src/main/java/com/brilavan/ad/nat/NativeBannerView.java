/*
 * Inflates a plain native banner layout and exposes its title, description, button, icon, logo and
 * close views as public fields for a caller to fill. Tapping close removes the banner from its
 * parent when removeOnClose is true, then calls the CloseListener set through
 * setClickCloseListener, if one is set.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.pmandroidctt.dlctsalgebra.bkm.R;

public class NativeBannerView extends FrameLayout {
    public TextView titleView;
    public TextView descView;
    public TextView btnView;
    public ImageView iconView;
    public ImageView logoView;
    public ImageView closeView;

    /**
     * Defaults to true; setting it false leaves removal to the close listener.
     */
    public boolean removeOnClose = true;

    public CloseListener closeListener;

    public NativeBannerView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.native_all_banner, this, true);
        titleView = findViewById(R.id.tv_tittle);
        descView = findViewById(R.id.tv_desc);
        btnView = findViewById(R.id.tv_btn);
        iconView = findViewById(R.id.img_icon);
        logoView = findViewById(R.id.img_logo);
        closeView = findViewById(R.id.img_close);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is installed on every attach and replaces the earlier one, so close does
        // nothing before the first attach.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removeOnClose) {
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        parent.removeView(NativeBannerView.this);
                    }
                }
                // Runs whether or not the banner was removed, so the host always learns of the
                // close.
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
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public interface CloseListener {
        void onClose();
    }

    public void setClickCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }
}
