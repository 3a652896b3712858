package io.fennotor.extension.aac;

/**
 * The current value of a screen's content, readable at any time and observable as a stream; a
 * LiveData that is set from any thread.
 */
public class ValueSubject<T> extends ValueLiveData<T> {

    public ValueSubject() {
        super();
    }

    public ValueSubject(T value) {
        super(value);
    }
}
