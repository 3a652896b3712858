// Stand-in for the YouTube Android Player API's YouTubePlayerView (the player API is not served):
// a plain view that, once initialized, shows which video the player holds and whether it plays.
// No network, no playback.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements d_2.e_2 {

    private final TextView label;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        setBackgroundColor(Color.BLACK);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** initialize(developerKey, listener): the player is ready at once. */
    public void v(String developerKey, d_2.b_2 listener) {
        listener.a(this, new Player(), false);
    }

    private final class Player implements d_2 {

        private String videoId = "";
        private boolean playing;
        private d_3 stateListener;
        private c_2 playbackListener;

        @Override
        public void c(int style) {
        }

        @Override
        public void b(String videoId) {
            this.videoId = videoId == null ? "" : videoId;
            playing = false;
            show();
            // The real player loads asynchronously; the listeners are set after this call.
            post(() -> {
                if (stateListener != null) {
                    stateListener.a();
                    stateListener.b(this.videoId);
                }
            });
        }

        @Override
        public void play() {
            if (playing) {
                return;
            }
            playing = true;
            show();
            if (stateListener != null) {
                stateListener.d();
            }
            if (playbackListener != null) {
                playbackListener.a();
            }
        }

        @Override
        public void a(d_3 listener) {
            stateListener = listener;
        }

        @Override
        public void d(c_2 listener) {
            playbackListener = listener;
        }

        private void show() {
            label.setText("YouTube video " + videoId + (playing ? "\n(playing)" : ""));
        }
    }
}
