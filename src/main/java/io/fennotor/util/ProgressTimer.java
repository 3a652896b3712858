package io.fennotor.util;

import android.os.CountDownTimer;

/**
 * Counts down a playback or recording time, telling the listener at each interval how much is
 * left and when it ends. start() begins (again), cancel() stops.
 */
public class ProgressTimer extends CountDownTimer {

    private final ProgressListener listener;

    public ProgressTimer(long millisInFuture, long countDownInterval, ProgressListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public interface ProgressListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    /** The same as ProgressListener. */
    public interface Callback extends ProgressListener {
    }
}
