package io.fennotor.presentation.talk;

import g.a.f0.g_2;

import java.util.concurrent.CancellationException;

/**
 * Error handler for the recommendation stream; it returns without acting on any error.
 */
final class CancellationIgnoringConsumer<T> implements g_2<Throwable> {
    public static final CancellationIgnoringConsumer INSTANCE = new CancellationIgnoringConsumer<>();

    @Override
    public final void b(Throwable error) {
        if (error instanceof CancellationException) {
        }

    }

}
