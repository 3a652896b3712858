package io.fennotor.extension.aac;

import androidx.lifecycle.LifecycleOwner;

import g.a.p;

/**
 * A value or event a view model shares with its screen (loading, errors, items, banners); the
 * screen reads it as a stream bound to its lifecycle.
 */
public interface LiveDataSource<T> {
    T getValue();

    p<T> observe(LifecycleOwner owner);

    p<T> u(LifecycleOwner owner);
}
