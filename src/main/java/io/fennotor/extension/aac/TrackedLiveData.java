package io.fennotor.extension.aac;

/**
 * The current value of an editor's content (the story, its talks), kept so the editor can read it
 * back; a LiveData that is set from any thread.
 */
public class TrackedLiveData<T> extends ValueLiveData<T> {

    public TrackedLiveData() {
        super();
    }

    public TrackedLiveData(T value) {
        super(value);
    }
}
