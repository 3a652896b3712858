package io.fennotor.extension.aac;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.CompletableSubject;

/**
 * Binds Rx streams to one screen (fragment or activity): a bound stream ends when the screen is
 * destroyed, so no callback reaches a dead screen. Built per screen by the DI graph.
 */
public class LifecycleHelper implements LifecycleProvider {

    /** Clicks closer together than this count once. */
    private static final long CLICK_WINDOW_MS = 500L;

    private final LifecycleOwner owner;
    private final CompletableSubject destroyed = CompletableSubject.create();

    public LifecycleHelper(LifecycleOwner owner) {
        this.owner = owner;
        if (owner == null) {
            return;
        }
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            destroyed.onComplete();
            return;
        }
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onComplete();
            }
        });
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    /** Ends the stream when the screen is destroyed. */
    @Override
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(destroyed.toObservable());
    }

    public <T> ObservableTransformer<T, T> untilDestroy() {
        return bindToLifecycle();
    }

    public <T> ObservableTransformer<T, T> getTransformer() {
        return bindToLifecycle();
    }

    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    /** For click streams: a double tap counts once, the result comes on the main thread. */
    public <T> ObservableTransformer<T, T> clickTransformer() {
        return upstream -> upstream
                .throttleFirst(CLICK_WINDOW_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle());
    }
}
