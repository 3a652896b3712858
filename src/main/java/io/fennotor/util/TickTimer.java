package io.fennotor.util;

/**
 * Counts down a recording time in ticks (see ProgressTimer).
 */
public class TickTimer extends ProgressTimer {

    public TickTimer(long millisInFuture, long countDownInterval, Listener listener) {
        super(millisInFuture, countDownInterval, listener);
    }

    public interface Listener extends ProgressListener {
    }
}
