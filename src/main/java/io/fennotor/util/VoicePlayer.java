/*
 * Wraps a MediaPlayer for one voice url with two flags. prepared becomes true only in the prepared
 * callback, and paused records a pause made through pause(). play() reuses a prepared player;
 * otherwise it releases any old one and builds and prepares a new one that starts itself when
 * ready. release() drops the player and clears both flags, so the next play() prepares from
 * scratch.
 */
package io.fennotor.util;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice message from its url. play() prepares it the first time and starts it, or
 * continues a paused one; pause() keeps the position. The listener hears the position whenever
 * playback pauses.
 */
public class VoicePlayer {

    private final String url;
    private final MediaPlayer.OnPreparedListener preparedListener;
    private final MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer mediaPlayer;
    private Listener listener;
    private boolean prepared;
    private boolean paused;

    public VoicePlayer(String url, MediaPlayer.OnPreparedListener preparedListener, MediaPlayer.OnCompletionListener completionListener) {
        this.url = url;
        this.preparedListener = preparedListener;
        this.completionListener = completionListener;
    }

    public void play() {
        // This also covers a finished message: the completion callback leaves prepared true, and
        // start() on a completed MediaPlayer plays it from the beginning.
        if (mediaPlayer != null && prepared) {
            paused = false;
            mediaPlayer.start();
            return;
        }
        // This is also reached before the first preparation finishes, so calling play() while a
        // preparation is pending throws that player away and starts a new one.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            paused = false;
            mp.start();
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            paused = false;
            if (completionListener != null) {
                completionListener.onCompletion(mp);
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Logger.error(e);
        }
    }

    /** Continues where a pause left off. */
    public void resume() {
        if (mediaPlayer != null && prepared && paused) {
            paused = false;
            mediaPlayer.start();
        }
    }

    public void pause() {
        // Only a prepared, playing player is paused, so the paused flag and the listener call
        // happen only for a real pause.
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
            if (listener != null) {
                listener.onPaused(mediaPlayer.getCurrentPosition());
            }
        }
    }

    /** The listener hears where playback pauses; set while playing, playback pauses at once. */
    public void setListener(Listener listener) {
        this.listener = listener;
        pause();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public boolean isPaused() {
        return paused;
    }

    public int getPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
            paused = false;
        }
    }

    public interface Listener {
        void onPaused(int positionMillis);
    }
}
