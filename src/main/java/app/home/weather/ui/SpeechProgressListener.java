/*
 * Ties text-to-speech playback to the home weather view. When an utterance starts, it shows a
 * toast, starts the background music service with a play action and runs the volume animation.
 * When the utterance finishes or fails, it stops that service, rewinds the animation to its first
 * frame and pauses it. Animation changes run on the main thread, either directly or through a
 * posted Runnable.
 */
package app.home.weather.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.UtteranceProgressListener;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.mrhtq.ui.home.view.HomeItemRealView;

import org.jetbrains.annotations.Nullable;

import com.core.common.base.log.impl.AppLogger;
import app.ui.toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;
import media.bgm.service.BgmService;

public final class SpeechProgressListener extends UtteranceProgressListener {
    /**
     * Supplies both the Context for the music service and the binding that holds the volume
     * animation.
     */
    public final HomeItemRealView view;

    public void onDone(@Nullable String utteranceId) {
        AppLogger.log("播报-onDone->");

        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context,"context");
        // The music stops before the UI reset and runs on whichever thread delivered the callback.
        BgmService.stop(context);

        // Text-to-speech callbacks may arrive off the main thread, and views may only be touched
        // on it. The looper check skips the post when the call is already on the main thread.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            LottieAnimationView mrhtqVolumeLayout = this.view.binding.mrhtqVolumeLayout;
            Intrinsics.checkNotNullExpressionValue(mrhtqVolumeLayout, "binding.mrhtqVolumeLayout");
            // Setting frame 0 and then pausing leaves the animation at its start rather than
            // stopped partway through a cycle.
            mrhtqVolumeLayout.setFrame(0);
            this.view.binding.mrhtqVolumeLayout.pauseAnimation();
        } else {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public final void run() {
                    LottieAnimationView mrhtqVolumeLayout = SpeechProgressListener.this.view.binding.mrhtqVolumeLayout;
                    Intrinsics.checkNotNullExpressionValue(mrhtqVolumeLayout, "binding.mrhtqVolumeLayout");
                    mrhtqVolumeLayout.setFrame(0);
                    SpeechProgressListener.this.view.binding.mrhtqVolumeLayout.pauseAnimation();
                }
            });
        }
    }

    public void onStart(@Nullable String p) {
        AppLogger.log("播报-onStart->");
        ToastUtil.INSTANCE.showOnMain("正在为您播放天气预报");
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context,"context");
        AppLogger.log("--start--BgmService");
        Intent intent = new Intent(context, BgmService.class);
        intent.setAction("action_play");
        // The service is started with an explicit Intent that carries the play action. onDone and
        // onError undo this through BgmService.stop.
        context.startService(intent);

        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // This only starts the animation; the reset to frame 0 happens in onDone or onError.
            view.binding.mrhtqVolumeLayout.playAnimation();
        } else {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public final void run() {
                    SpeechProgressListener.this.view.binding.mrhtqVolumeLayout.playAnimation();
                }
            });
        }
    }

    /**
     * Performs the same cleanup as onDone, so a failed utterance leaves the music stopped and the
     * animation reset, just as a finished one does.
     */
    public void onError(@Nullable String p) {
        AppLogger.log("播报-onError->");

        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context,"context");
        BgmService.stop(context);

        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            LottieAnimationView mrhtqVolumeLayout = this.view.binding.mrhtqVolumeLayout;
            Intrinsics.checkNotNullExpressionValue(mrhtqVolumeLayout, "binding.mrhtqVolumeLayout");
            mrhtqVolumeLayout.setFrame(0);
            this.view.binding.mrhtqVolumeLayout.pauseAnimation();
        } else {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public final void run() {
                    LottieAnimationView mrhtqVolumeLayout = SpeechProgressListener.this.view.binding.mrhtqVolumeLayout;
                    Intrinsics.checkNotNullExpressionValue(mrhtqVolumeLayout, "binding.mrhtqVolumeLayout");
                    mrhtqVolumeLayout.setFrame(0);
                    SpeechProgressListener.this.view.binding.mrhtqVolumeLayout.pauseAnimation();
                }
            });
        }
    }

    public SpeechProgressListener(HomeItemRealView view) {
        this.view = view;
    }
}
