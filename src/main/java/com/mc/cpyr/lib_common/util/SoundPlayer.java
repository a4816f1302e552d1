package com.mc.cpyr.lib_common.util;

import android.media.MediaPlayer;

/** The game pages' coin sound: one player, created on first use and kept. */
public final class SoundPlayer {
    public static MediaPlayer mediaPlayer;

    private SoundPlayer() {
    }
}
