// Stand-in for androidx.lifecycle.LiveDataReactiveStreams.toPublisher (lifecycle-reactivestreams is not served):
// each subscriber observes the LiveData for the owner's lifecycle on the main thread and gets every value it asks
// for; values beyond the request are dropped, as the library does; cancel removes the observer.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    public static <T> Publisher<T> toPublisher(LifecycleOwner owner, LiveData<T> liveData) {
        return subscriber -> {
            Handler main = new Handler(Looper.getMainLooper());
            AtomicLong requested = new AtomicLong();
            Observer<T> observer = value -> {
                if (requested.get() > 0) {
                    requested.decrementAndGet();
                    subscriber.onNext(value);
                }
            };
            subscriber.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                    if (n <= 0) {
                        main.post(() -> {
                            liveData.removeObserver(observer);
                            subscriber.onError(new IllegalArgumentException("Non-positive request"));
                        });
                        return;
                    }
                    requested.accumulateAndGet(n, (a, b) -> a + b < 0 ? Long.MAX_VALUE : a + b);
                    main.post(() -> {
                        if (!observerAttached) {
                            observerAttached = true;
                            liveData.observe(owner, observer);
                        }
                    });
                }

                private boolean observerAttached;

                @Override
                public void cancel() {
                    main.post(() -> liveData.removeObserver(observer));
                }
            });
        };
    }
}
