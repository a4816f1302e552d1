/* Stand-in for the Pangle/CSJ ad SDK (not served by the registry): the splash a load fills with, the
 * placeholder ad (adstub.PlaceholderAd) with a skip button. Its view reports the show once it is on screen
 * and a click on its image; it ends by the skip button or after PlaceholderAd.VIDEO_MILLIS on screen. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import adstub.PlaceholderAd;

public class PlaceholderSplashAd implements TTSplashAd {
    private final Context context;
    private final String codeId;
    private AdInteractionListener listener;
    private View view;
    private boolean ended;

    PlaceholderSplashAd(Context context, AdSlot slot) {
        this.context = context;
        codeId = slot.getCodeId();
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public View getSplashView() {
        if (view != null) {
            return view;
        }
        LinearLayout layout = PlaceholderAd.view(context, codeId, new PlaceholderAd.Listener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdClicked(view, 4);
                }
            }

            @Override
            public void onClose() {
            }
        });
        Button skip = new Button(context);
        skip.setText("跳过");
        skip.setOnClickListener(v -> end(true));
        layout.addView(skip);
        layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(v, 4);
                }
                PlaceholderAd.postDelayed(() -> end(false), PlaceholderAd.VIDEO_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view = layout;
        return view;
    }

    private void end(boolean skipped) {
        if (ended || listener == null) {
            return;
        }
        ended = true;
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdTimeOver();
        }
    }
}
