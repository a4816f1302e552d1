package com.weather.app.common.speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.mrhtq.widget.TTSManager$init$3;

import java.util.Locale;

/**
 * The read-aloud manager: one TextToSpeech engine in Chinese, whose progress goes to the given listener; it
 * stops with its owner and is shut down when the owner is destroyed (TTSManager$init$3).
 */
public final class ClickMonitor {
    public final TextToSpeech textToSpeech;
    public boolean speaking;

    public ClickMonitor(Context context, LifecycleOwner owner, UtteranceProgressListener listener) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), this::onInit);
        textToSpeech.setOnUtteranceProgressListener(listener);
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
