package com.brameza.yylm.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Plays short sounds (the scan hint) through one reused MediaPlayer.
 */
public class SoundPlayer {
    private static SoundPlayer instance;
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    private SoundPlayer() {
    }

    public static synchronized SoundPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    /**
     * Plays the sound from the start and closes the descriptor. A sound that cannot be played is
     * logged and skipped.
     */
    public void play(AssetFileDescriptor afd) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            LogUtils.error("sound play failed: " + e);
        }
    }
}
