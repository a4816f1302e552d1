/*
 * Stops ClickMonitor's speech when the lifecycle owner stops and shuts its TextToSpeech engine
 * down when the owner is destroyed. It clears the monitor's speaking flag and calls the engine
 * through the monitor's fields directly, so textToSpeech must be set before either event arrives.
 */
package com.mc.cpyr.mrhtq.widget;

import android.speech.tts.TextToSpeech;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.weather.app.common.speech.ClickMonitor;

public final class TTSManager$init$3 implements LifecycleEventObserver {
    public final ClickMonitor manager;

    public TTSManager$init$3(ClickMonitor clickMonitor) {
        this.manager = clickMonitor;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        // 4 = ON_STOP, 5 = ON_DESTROY
        if (ordinal == 4) {
            this.manager.speaking = false;
            TextToSpeech textToSpeech = this.manager.textToSpeech;
            textToSpeech.stop();
        } else if (ordinal == 5) {
            TextToSpeech textToSpeech2 = this.manager.textToSpeech;
            textToSpeech2.shutdown();
        }
    }
}
