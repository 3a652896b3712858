/*
 * Adapts an AndroidX Lifecycle to Glide's Lifecycle interface. The constructor subscribes this
 * object to the lifecycle. addListener tells a new listener the current state at once, and
 * onStateChanged forwards start, stop and destroy to every registered listener.
 */
package io.fennotor.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The lifecycle of a screen as Glide reads it: the request managers the component hands to the
 * screens start, stop and end their loads with the screen.
 */
final class GlideFragmentLifecycle implements com.bumptech.glide.manager.Lifecycle, LifecycleEventObserver {

    private final Lifecycle lifecycle;

    /**
     * Copy-on-write lets the loop in onStateChanged run safely while a listener adds or removes
     * itself during a callback. A listener added twice is kept once.
     */
    private final Set<LifecycleListener> listeners = new CopyOnWriteArraySet<>();

    GlideFragmentLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void addListener(@NonNull LifecycleListener listener) {
        listeners.add(listener);
        // A late listener learns the state right away: DESTROYED gives onDestroy, STARTED or
        // RESUMED gives onStart, and INITIALIZED or CREATED gives onStop.
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // ON_CREATE, ON_RESUME, ON_PAUSE and ON_ANY reach no listener.
        for (LifecycleListener listener : listeners) {
            if (event == Lifecycle.Event.ON_START) {
                listener.onStart();
            } else if (event == Lifecycle.Event.ON_STOP) {
                listener.onStop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                listener.onDestroy();
            }
        }
        // After destroy, the listeners are dropped and the observer is removed, so no event fires
        // twice. A listener added later still gets onDestroy from addListener.
        if (event == Lifecycle.Event.ON_DESTROY) {
            listeners.clear();
            lifecycle.removeObserver(this);
        }
    }
}
