// Stand-in for com.google.android.exoplayer2.video.VideoListener under its half-renamed name d.g.a.b.s0.VideoListener.
// ExoPlayer 2.19 dropped VideoListener for Player.Listener, so this is a Player.Listener whose new
// onVideoSizeChanged(VideoSize) hands on to the old four-argument callback.
package d.g.a.b.s0;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

public interface VideoListener extends Player.Listener {

    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    default void onVideoSizeChanged(VideoSize videoSize) {
        onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees,
                videoSize.pixelWidthHeightRatio);
    }
}
