/*
 * Handles each error from the stream it is applied to. While the running count stays below
 * maxRetries it returns f_2.H0 over delayMillis; after that it returns f_2.L with the error.
 */
package io.fennotor.retry;

import io.reactivex.functions.Function;
import g.a.f_2;

import java.util.concurrent.TimeUnit;

import l.d.a_2;

public class RetryWithDelay implements Function<f_2<Throwable>, a_2<?>> {

    private final int maxRetries;
    private final long delayMillis;
    private int retryCount;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    @Override
    public a_2<?> apply(f_2<Throwable> errors) {
        return errors.Q(throwable -> {
            // Pre-increment: with maxRetries 3, errors one and two take the delay branch and the
            // third returns the error. The count is never reset, so one instance counts errors
            // across every use.
            if (++retryCount < maxRetries) {
                return f_2.H0(delayMillis, TimeUnit.MILLISECONDS);
            }
            return f_2.L(throwable);
        });
    }
}
