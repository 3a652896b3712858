/*
 * Adapts LiveData-like sources into Rx streams that skip nulls. Each subscription wraps its own
 * Observer, registers it through onMain and unregisters it in the cancel action. Off the main
 * thread, registration is posted, so the emitter may already be disposed when it runs. That is why
 * the guards are there.
 */
package io.fennotor.extension.aac;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import g.a.f_2;
import g.a.p;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

/**
 * Turns a LiveData (or what observes like one) into an Rx stream. Observers are added and removed
 * on the main thread, as LiveData wants. A null value is skipped (Rx carries no nulls).
 */
final class LiveDataObservables {

    /** What can be observed like a LiveData. */
    interface Source<T> {
        void observe(LifecycleOwner owner, Observer<? super T> observer);

        void observeForever(Observer<? super T> observer);

        void removeObserver(Observer<? super T> observer);
    }

    private LiveDataObservables() {
    }

    static <T> Source<T> of(LiveData<T> data) {
        return new Source<T>() {
            @Override
            public void observe(LifecycleOwner owner, Observer<? super T> observer) {
                data.observe(owner, observer);
            }

            @Override
            public void observeForever(Observer<? super T> observer) {
                data.observeForever(observer);
            }

            @Override
            public void removeObserver(Observer<? super T> observer) {
                data.removeObserver(observer);
            }
        };
    }

    /**
     * Values while the owner is at least started; the stream completes when the owner is destroyed.
     */
    static <T> p<T> observe(LifecycleOwner owner, Source<T> data) {
        return p.of(Observable.<T>create(emitter -> {
            Observer<T> observer = value -> {
                if (value != null) {
                    emitter.onNext(value);
                }
            };
            // Completes the stream on destroy; LiveData drops the observer by itself at that
            // point.
            LifecycleEventObserver end = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onComplete();
                }
            };
            onMain(() -> {
                // A dispose on the main thread runs the cancel block at once, before this posted
                // block. Skipping here keeps a removed observer from being added back.
                if (emitter.isDisposed()) {
                    return;
                }
                // LiveData ignores an observer whose owner is already destroyed, and no ON_DESTROY
                // would arrive, so the stream completes at once.
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onComplete();
                    return;
                }
                data.observe(owner, observer);
                owner.getLifecycle().addObserver(end);
            });
            // Runs on dispose and after onComplete, and removes both observers on the main thread.
            emitter.setCancellable(() -> onMain(() -> {
                data.removeObserver(observer);
                owner.getLifecycle().removeObserver(end);
            }));
        }));
    }

    /** Values for as long as the subscription lasts, whatever the screen does. */
    static <T> p<T> observeForever(Source<T> data) {
        return p.of(Observable.<T>create(emitter -> {
            Observer<T> observer = value -> {
                if (value != null) {
                    emitter.onNext(value);
                }
            };
            onMain(() -> {
                if (!emitter.isDisposed()) {
                    data.observeForever(observer);
                }
            });
            emitter.setCancellable(() -> onMain(() -> data.removeObserver(observer)));
        }));
    }

    static <T> f_2<T> flowable(Source<T> data) {
        // LATEST keeps only the newest value while the downstream is busy.
        return f_2.of(observeForever(data).toFlowable(BackpressureStrategy.LATEST));
    }

    static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * On the main thread the action runs inline, so registration happens before subscribe returns;
     * elsewhere it is posted to the main looper.
     */
    static void onMain(Runnable action) {
        if (isMainThread()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
