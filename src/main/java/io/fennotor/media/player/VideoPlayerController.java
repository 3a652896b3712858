package io.fennotor.media.player;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import g.a.p;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.common.ImageSizer;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;

/**
 * Plays a video talk or a viewer video in a PlayerView (ExoPlayer), tied to a screen: it pauses
 * when the screen pauses and is released when it is destroyed. The video box takes the video's
 * ratio once it is known. An empty source stops and clears the player.
 */
public class VideoPlayerController {

    private final ViewGroup layoutContent;
    private final PlayerView playerView;
    private final ImageSizer sizer;
    private final boolean looping;
    private final BehaviorSubject<Integer> playerState = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> playing = BehaviorSubject.createDefault(false);
    private ExoPlayer player;
    private boolean autoPlay = true;
    private boolean muted;

    public VideoPlayerController(LifecycleOwner owner, ViewGroup layoutContent, PlayerView playerView, ImageSizer sizer, boolean looping) {
        this.layoutContent = layoutContent;
        this.playerView = playerView;
        this.sizer = sizer;
        this.looping = looping;
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_PAUSE && player != null) {
                    player.setPlayWhenReady(false);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    release();
                }
            });
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        if (player != null) {
            player.setVolume(muted ? 0f : 1f);
        }
    }

    /** Plays the video at the path (a local file or a path on the media server). */
    public void load(String path) {
        setSource(path);
    }

    public void setSource(String source) {
        if (TextUtils.isEmpty(source)) {
            if (player != null) {
                player.stop();
                player.clearMediaItems();
            }
            return;
        }
        ExoPlayer p = player();
        p.setMediaItem(MediaItem.fromUri(resolve(source)));
        p.prepare();
        p.setPlayWhenReady(autoPlay);
    }

    public void play() {
        player().setPlayWhenReady(true);
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void release() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
            playing.onNext(false);
        }
    }

    /** The player's states (Player.STATE_*), the latest first. */
    public p<Integer> playerState() {
        return p.of(playerState);
    }

    /** Whether the video is playing, the current answer first. */
    public p<Boolean> playingStateChanges() {
        return p.of(playing.distinctUntilChanged());
    }

    private ExoPlayer player() {
        if (player == null) {
            player = new ExoPlayer.Builder(playerView.getContext()).build();
            player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
            player.setVolume(muted ? 0f : 1f);
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    playerState.onNext(state);
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    playing.onNext(isPlaying);
                }

                @Override
                public void onVideoSizeChanged(VideoSize size) {
                    if (sizer != null && size.width > 0 && size.height > 0) {
                        sizer.applyRatio(layoutContent, size.width * size.pixelWidthHeightRatio / size.height);
                    }
                }
            });
            playerView.setPlayer(player);
        }
        return player;
    }

    /** A url or local file as it is; a path on the media server as its url. */
    private static String resolve(String source) {
        if (source.contains("://") || new File(source).exists()) {
            return source;
        }
        return UrlConfig.resolveStaticUrl(source);
    }
}
