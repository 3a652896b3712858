// Stand-in for the YouTube Android Player API's YouTubePlayer (obfuscated name
// com.google.android.youtube.player.d_2) and its nested listener types; the player API is not served.
// YouTubePlayerView hands out the one implementation, which shows the video id in a view.
package com.google.android.youtube.player;

public interface d_2 {

    /** setPlayerStyle */
    void c(int style);

    /** loadVideo(videoId) */
    void b(String videoId);

    void play();

    /** setPlayerStateChangeListener */
    void a(d_3 listener);

    /** setPlaybackEventListener */
    void d(c_2 listener);

    /** YouTubePlayer.Provider: the view that initializes a player. */
    interface e_2 {
    }

    /** YouTubePlayer.OnInitializedListener */
    interface b_2 {

        /** onInitializationSuccess */
        void a(e_2 provider, d_2 player, boolean wasRestored);

        /** onInitializationFailure */
        void b(e_2 provider, com.google.android.youtube.player.c_2 result);
    }

    /** YouTubePlayer.ErrorReason */
    enum a_2 {
        UNKNOWN
    }

    /** YouTubePlayer.PlayerStateChangeListener */
    interface d_3 {

        /** onLoading */
        void a();

        /** onLoaded(videoId) */
        void b(String videoId);

        /** onAdStarted */
        void c();

        /** onVideoStarted */
        void d();

        /** onVideoEnded */
        void e();

        /** onError */
        void f(a_2 reason);
    }

    /** YouTubePlayer.PlaybackEventListener */
    interface c_2 {

        /** onPlaying */
        void a();

        /** onBuffering(isBuffering) */
        void b(boolean isBuffering);

        /** onPaused */
        void c();

        /** onStopped */
        void d();

        /** onSeekTo(newPositionMillis) */
        void e(int newPositionMillis);
    }
}
