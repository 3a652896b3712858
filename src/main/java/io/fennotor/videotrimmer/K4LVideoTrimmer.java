/*
 * Builds its children in code: a VideoView in a weighted box, the RangeView bar, a time label and
 * a done button. The bar, the label and the playback loop share startMs, endMs and durationMs.
 * onVideoPrepared() sets them from the loaded video and starts loopCheck. trim() hands the chosen
 * range to VideoTrimmer on one background thread and reports to the TrimListener from that thread.
 * The trimming flag blocks new trims and touches on the bar until trimFinished() runs on the main
 * thread. destroy() stops the loop, playback and the executor.
 */
package io.fennotor.videotrimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.util.DensityUtils;
import io.fennotor.videotrimmer.listener.TrimListener;

/**
 * The video trimming screen's view: the video on top (tap to play or pause; it plays the chosen
 * part over and over), a bar with two handles to choose the part, its times, and a done button
 * that cuts the part into a file under the destination path and hands it to the listener. The
 * part is kept between the minimum and maximum duration.
 */
public class K4LVideoTrimmer extends LinearLayout {

    private static final long PROGRESS_INTERVAL_MS = 100L;

    private final VideoView videoView;
    private final RangeView rangeView;
    private final TextView timeText;
    private final Button doneButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Polls every PROGRESS_INTERVAL_MS and seeks back to startMs once playback passes endMs. It
     * reposts itself each time, so only destroy() stops it.
     */
    private final Runnable loopCheck = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying() && videoView.getCurrentPosition() >= endMs) {
                videoView.seekTo((int) startMs);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private Uri videoUri;
    private String destinationPath;
    private TrimListener listener;
    /**
     * This stays Long.MAX_VALUE until setMaxDuration() is called, so the first range then covers
     * the whole video.
     */
    private long maxDurationMs = Long.MAX_VALUE;
    private long minDurationMs;
    private String tooShortMessage;
    private long durationMs;
    private long startMs;
    private long endMs;
    /**
     * True from the start of a trim until trimFinished(). It blocks a second trim and touches on
     * the bar.
     */
    private boolean trimming;

    public K4LVideoTrimmer(Context context) {
        this(context, null);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.BLACK);

        FrameLayout videoBox = new FrameLayout(context);
        videoView = new VideoView(context);
        videoBox.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(videoBox, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        int padding = (int) DensityUtils.dpToPx(context, 16f);
        rangeView = new RangeView(context);
        addView(rangeView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) DensityUtils.dpToPx(context, 48f)));

        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        timeText.setGravity(Gravity.CENTER);
        timeText.setPadding(padding, 0, padding, 0);
        addView(timeText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        doneButton = new Button(context);
        doneButton.setText(R.string.common_done);
        doneButton.setOnClickListener(v -> trim());
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        buttonParams.setMargins(padding, padding / 2, padding, padding / 2);
        addView(doneButton, buttonParams);

        videoView.setOnPreparedListener(this::onVideoPrepared);
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onVideoFailed();
            }
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            return true;
        });
        videoView.setOnClickListener(v -> togglePlayback());
    }

    public void setMaxDuration(int seconds) {
        maxDurationMs = seconds * 1000L;
    }

    /** The shortest part in seconds, and what to tell the user when it would be shorter. */
    public void setMinDuration(int seconds, String message) {
        minDurationMs = seconds * 1000L;
        tooShortMessage = message;
    }

    public void setOnTrimVideoListener(TrimListener listener) {
        this.listener = listener;
    }

    /** The folder (ending with a separator) the trimmed file is written to. */
    public void setDestinationPath(String path) {
        destinationPath = path;
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        videoView.setVideoURI(uri);
    }

    public void pause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    /** Stops the video and the work of the view; called when the screen goes away. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
        executor.shutdown();
    }

    private void onVideoPrepared(MediaPlayer player) {
        durationMs = player.getDuration();
        startMs = 0;
        // The range starts as the whole video, cut to the maximum; e.g. a 90 s video with a 60 s
        // maximum gives 0:00 - 1:00.
        endMs = Math.min(durationMs, maxDurationMs);
        rangeView.invalidate();
        updateTimes();
        videoView.seekTo(0);
        handler.removeCallbacks(loopCheck);
        handler.post(loopCheck);
    }

    private void togglePlayback() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            // Playback outside the chosen part restarts at its start instead of continuing there.
            if (videoView.getCurrentPosition() < startMs || videoView.getCurrentPosition() >= endMs) {
                videoView.seekTo((int) startMs);
            }
            videoView.start();
        }
    }

    private void updateTimes() {
        timeText.setText(String.format(Locale.US, "%s - %s (%s)", format(startMs), format(endMs), format(endMs - startMs)));
    }

    private static String format(long ms) {
        // Only whole seconds are shown and minutes are not padded; e.g. 75,400 ms gives "1:15".
        long seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    private void trim() {
        // The call is ignored while a trim runs, before a video and listener are set, or before
        // the video reports a length.
        if (trimming || videoUri == null || listener == null || durationMs <= 0) {
            return;
        }
        if (endMs - startMs < minDurationMs) {
            String message = !TextUtils.isEmpty(tooShortMessage) ? tooShortMessage : getContext().getString(R.string.error_video_too_short);
            ToastUtils.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            return;
        }
        pause();
        trimming = true;
        doneButton.setEnabled(false);
        listener.showMenuModalProgress();
        // Without a destination the cache directory is used. The path is joined by plain
        // concatenation, so a given folder needs its trailing separator.
        String folder = destinationPath != null ? destinationPath : getContext().getCacheDir().getPath() + File.separator;
        File target = new File(folder + "trimmed_" + System.currentTimeMillis() + ".mp4");
        Uri source = videoUri;
        long from = startMs;
        long to = endMs;
        Context context = getContext().getApplicationContext();
        executor.execute(() -> {
            try {
                VideoTrimmer.trim(context, source, target, from, to);
                // On success the file goes to the listener, and its callback re-enables the
                // button. Until that callback is called, trimming stays true.
                listener.onTrimComplete(target, done -> handler.post(this::trimFinished));
            } catch (Exception e) {
                // These listener calls run on the executor thread, not on the main thread.
                listener.hideMenuModalProgress();
                listener.onVideoTrimError(e);
                handler.post(this::trimFinished);
            }
        });
    }

    private void trimFinished() {
        trimming = false;
        doneButton.setEnabled(true);
    }

    /** The bar with the start and end handles. */
    private final class RangeView extends View {
        private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint chosen = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint handle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;
        private boolean draggingStart;

        RangeView(Context context) {
            super(context);
            radius = DensityUtils.dpToPx(context, 10f);
            track.setColor(Color.DKGRAY);
            track.setStrokeWidth(DensityUtils.dpToPx(context, 4f));
            chosen.setColor(Color.parseColor("#07c3ff"));
            chosen.setStrokeWidth(DensityUtils.dpToPx(context, 4f));
            handle.setColor(Color.WHITE);
        }

        private float left() {
            return radius + getPaddingLeft();
        }

        /**
         * The handle radius is taken off both ends of the track, so the circles at 0 and at the
         * full duration stay inside the view.
         */
        private float width() {
            return getWidth() - 2 * radius - getPaddingLeft() - getPaddingRight();
        }

        private float xOf(long ms) {
            // Time maps linearly to x. Before a length is known, everything sits at the left end.
            return durationMs <= 0 ? left() : left() + width() * ms / durationMs;
        }

        private long msAt(float x) {
            // Touches beyond the track clamp to 0 or to the full length. The width is floored at 1
            // to avoid dividing by zero.
            float fraction = Math.max(0f, Math.min(1f, (x - left()) / Math.max(1f, width())));
            return (long) (fraction * durationMs);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float y = getHeight() / 2f;
            canvas.drawLine(left(), y, left() + width(), y, track);
            canvas.drawLine(xOf(startMs), y, xOf(endMs), y, chosen);
            canvas.drawCircle(xOf(startMs), y, radius, handle);
            canvas.drawCircle(xOf(endMs), y, radius, handle);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false while trimming or before the video is prepared lets no gesture
            // start.
            if (durationMs <= 0 || trimming) {
                return false;
            }
            long at = msAt(event.getX());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Down picks the nearer handle, the start on a tie, and then moves it like a
                    // drag.
                    draggingStart = Math.abs(at - startMs) <= Math.abs(at - endMs);
                    // fall through: the nearer handle jumps to the touch
                case MotionEvent.ACTION_MOVE:
                    if (draggingStart) {
                        // The start stays at least the minimum before the end, and the end is
                        // pulled in so the part is at most the maximum. E.g. with a 90 s video, a
                        // 3 s minimum and a 60 s maximum, start 0 and end 60 s: touching 10 s
                        // moves the start to 10 s and the end stays at 60 s.
                        startMs = Math.max(0, Math.min(at, endMs - minDurationMs));
                        endMs = Math.min(endMs, startMs + maxDurationMs);
                    } else {
                        // In the mirror case the end stays within the video and at least the
                        // minimum after the start, and the start follows. E.g. from 10 to 60 s,
                        // dragging the end to 80 s gives an end of 80 s and a start of 20 s.
                        endMs = Math.min(durationMs, Math.max(at, startMs + minDurationMs));
                        startMs = Math.max(startMs, endMs - maxDurationMs);
                    }
                    videoView.seekTo((int) (draggingStart ? startMs : endMs));
                    updateTimes();
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                    // After the finger lifts, the playback position returns to the start of the
                    // part. performClick() is called for accessibility, and its override only
                    // delegates.
                    videoView.seekTo((int) startMs);
                    performClick();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
