package com.weather.app.common.speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.mrhtq.widget.TTSManager$init$3;

import java.util.Locale;

/**
 * The read-aloud manager: one TextToSpeech engine in Chinese, whose progress goes to the given listener (a
 * reading that ends or fails is no longer speaking); it stops with its owner and is shut down when the owner is destroyed (TTSManager$init$3).
 */
public final class ClickMonitor {
    public final TextToSpeech textToSpeech;
    public boolean speaking;

    public ClickMonitor(Context context, LifecycleOwner owner, UtteranceProgressListener listener) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), this::onInit);
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                listener.onStart(utteranceId);
            }

            @Override
            public void onDone(String utteranceId) {
                speaking = false;
                listener.onDone(utteranceId);
            }

            @Override
            public void onError(String utteranceId) {
                speaking = false;
                listener.onError(utteranceId);
            }
        });
        owner.getLifecycle().addObserver(new TTSManager$init$3(this));
    }

    private void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(Locale.CHINA);
        }
    }

    public void speak(String text) {
        speaking = true;
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "weather");
    }

    public void stop() {
        speaking = false;
        textToSpeech.stop();
    }
}
