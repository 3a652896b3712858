/*
 * Turns LiveData into RxJava streams through LiveDataReactiveStreams.toPublisher. Each conversion
 * is bound either to the caller's LifecycleOwner or to one shared owner that stays resumed for the
 * life of the process.
 */
package io.fennotor.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public class LiveDataRx {

    // Lifecycle owner that is always resumed, so observation never stops
    private static final LifecycleOwner lifecycleOwner = new LifecycleOwner() {

        // Built in the field initializer, so CREATE, START and RESUME are applied in order before
        // anything can subscribe.
        private LifecycleRegistry registry = createRegistry();

        private LifecycleRegistry createRegistry() {
            LifecycleRegistry registry = new LifecycleRegistry(this);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            return registry;
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };

    public static <T> Flowable<T> toFlowable(LifecycleOwner lifecycleOwner, LiveData<T> liveData) {
        return Flowable.fromPublisher(LiveDataReactiveStreams.toPublisher(lifecycleOwner, liveData));
    }

    /**
     * With the shared owner, values keep flowing until the subscriber cancels.
     */
    public static <T> Flowable<T> toFlowableForever(LiveData<T> liveData) {
        return toFlowable(lifecycleOwner, liveData);
    }

    public static <T> g.a.p<T> toObservable(LifecycleOwner lifecycleOwner, LiveData<T> liveData) {
        return g.a.p.of(Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(lifecycleOwner, liveData)));
    }

    /**
     * Uses the same shared, resumed owner as toFlowableForever.
     */
    public static <T> g.a.p<T> toObservable(LiveData<T> liveData) {
        return toObservable(lifecycleOwner, liveData);
    }

}
