/*
 * HashTagViewModel passes the shared INSTANCE into its recommendation request chain; accept
 * returns without acting on the Throwable it receives, whatever its type.
 */
package io.fennotor.presentation.talk;

import io.reactivex.functions.Consumer;

import java.util.concurrent.CancellationException;

final class CancellationIgnoringConsumer<T> implements Consumer<Throwable> {
    public static final CancellationIgnoringConsumer INSTANCE = new CancellationIgnoringConsumer<>();

    @Override
    public final void accept(Throwable error) {
        if (error instanceof CancellationException) {
        }

    }

}
