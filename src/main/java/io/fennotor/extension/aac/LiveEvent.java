package io.fennotor.extension.aac;

/**
 * A one-shot event LiveData; the same as EventLiveData (each value reaches each observer once).
 */
public class LiveEvent<T> extends EventLiveData<T> {

    public LiveEvent() {
        super();
    }

    public LiveEvent(T value) {
        super(value);
    }
}
