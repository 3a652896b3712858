/*
 * Wraps one lazily built ExoPlayer that loops a single video url. Every starting method goes
 * through createPlayer(), so play(), start() and resume() rebuild the player after release() and
 * prepare it again after stop(). pause(), reset() and stop() do nothing while there is no player.
 * Changes of the playing state go to the Listener first and then to the optional play or pause
 * Runnable.
 */
package io.fennotor.util;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import io.fennotor.data.UrlConfig;
import io.fennotor.data.story.media.StoryMedia;
import io.fennotor.data.story.media.StoryMediaMeta;

/**
 * Plays the video of a video story (ExoPlayer). start() plays from the beginning, resume() from
 * where it paused; the listeners hear when it starts and stops playing.
 */
public class PlayerController {

    private final Context context;
    private final String url;
    private ExoPlayer player;
    private Listener listener;
    private Runnable onPlay;
    private Runnable onPause;

    /** Plays the first media of the story in the view. */
    public PlayerController(PlayerView view, StoryMedia storyMedia, Listener listener) {
        // The url comes from the first media of the story, and the player is built at once and
        // bound to the view so the view shows the video.
        this(view.getContext(), firstMediaUrl(storyMedia));
        this.listener = listener;
        view.setPlayer(createPlayer());
    }

    public PlayerController(Context context, String url) {
        // Only the application context is kept, so the controller holds no reference to the view's
        // context.
        this.context = context.getApplicationContext();
        this.url = url;
    }

    /** The player, made and prepared with the video on the first call, and prepared again after stop(). */
    public ExoPlayer createPlayer() {
        if (player == null) {
            player = new ExoPlayer.Builder(context).build();
            // The single item repeats, so reaching its end restarts the video instead of ending
            // playback.
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying) {
                        if (listener != null) listener.onPlaying();
                        if (onPlay != null) onPlay.run();
                    } else {
                        if (listener != null) listener.onPaused();
                        if (onPause != null) onPause.run();
                    }
                }
            });
            // With a null url no media item is set, but the player is still prepared; it just has
            // nothing to play.
            if (url != null) {
                player.setMediaItem(MediaItem.fromUri(url));
            }
            player.prepare();
        } else if (player.getPlaybackState() == Player.STATE_IDLE) {
            player.prepare();
        }
        return player;
    }

    public void setOnPlayListener(Runnable onPlay) {
        this.onPlay = onPlay;
    }

    public void setOnPauseListener(Runnable onPause) {
        this.onPause = onPause;
    }

    public void play() {
        createPlayer().setPlayWhenReady(true);
    }

    /** Plays from the beginning. */
    public void start() {
        ExoPlayer p = createPlayer();
        p.seekTo(0);
        p.setPlayWhenReady(true);
    }

    public void resume() {
        play();
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /** Back to the beginning, paused. */
    public void reset() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.seekTo(0);
        }
    }

    public void stop() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            // Clearing the field makes the next createPlayer() build a fresh player.
            player = null;
        }
    }

    private static String firstMediaUrl(StoryMedia storyMedia) {
        // A null story, an empty media list or a null media path gives a null url.
        if (storyMedia == null || storyMedia.getMediaList().isEmpty()) {
            return null;
        }
        StoryMediaMeta media = storyMedia.getMediaList().get(0);
        return media.getMediaPath() == null ? null : UrlConfig.resolveStaticUrl(media.getMediaPath());
    }

    public interface Listener {
        void onPlaying();

        void onPaused();
    }
}
