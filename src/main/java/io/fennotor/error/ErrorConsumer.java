package io.fennotor.error;

import io.reactivex.functions.Consumer;

/**
 * Takes an error and lets the user know about it. Being an Rx Consumer, an implementation can be
 * handed straight to subscribe as the error callback.
 */
public interface ErrorConsumer extends Consumer<Throwable> {
    @Override
    void accept(Throwable e);
}
