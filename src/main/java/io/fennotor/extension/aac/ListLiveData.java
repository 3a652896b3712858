package io.fennotor.extension.aac;

/**
 * The current value of a screen's content (a story being edited, its list of items); a LiveData
 * that is set from any thread.
 */
public class ListLiveData<T> extends ValueLiveData<T> {

    public ListLiveData() {
        super();
    }

    public ListLiveData(T value) {
        super(value);
    }
}
