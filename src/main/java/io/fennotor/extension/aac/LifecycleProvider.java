package io.fennotor.extension.aac;

import io.reactivex.ObservableTransformer;

/**
 * Binds Rx streams to a screen's lifecycle, so they end when the screen is destroyed.
 */
public interface LifecycleProvider {
    <T> ObservableTransformer<T, T> bindToLifecycle();
}
