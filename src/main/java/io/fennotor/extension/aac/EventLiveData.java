package io.fennotor.extension.aac;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A one-shot event (an error, a finished save, a message to show). Each value reaches each
 * observer once: it is not sent again when a screen comes back, and a screen that starts
 * observing later gets it only if no one has taken it yet. The last value can still be read.
 */
public class EventLiveData<T> extends ObservableValue<T> implements SharedLiveData<T> {

    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();
    private int version;
    private int consumed;

    public EventLiveData() {
        super();
    }

    public EventLiveData(T value) {
        super(value);
        version = 1;
    }

    @Override
    public void setValue(T value) {
        if (LiveDataObservables.isMainThread()) {
            version++;
            super.setValue(value);
        } else {
            // Counted when it is set on the main thread.
            LiveDataObservables.onMain(() -> setValue(value));
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrap(observer);
        super.observe(owner, wrapper);
        // LiveData drops the wrapper itself when the owner is destroyed; the map entry goes too.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && wrappers.get(observer) == wrapper) {
                wrappers.remove(observer);
            }
        });
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    public void setEvent(T value) {
        setValue(value);
    }

    public void postEvent(T value) {
        setValue(value);
    }

    public g.a.p<T> observeEvents(LifecycleOwner owner) {
        return observe(owner);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        Observer<T> wrapper = new Observer<T>() {
            private int seen = consumed;

            @Override
            public void onChanged(T value) {
                if (version > seen) {
                    seen = version;
                    consumed = Math.max(consumed, version);
                    observer.onChanged(value);
                }
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
