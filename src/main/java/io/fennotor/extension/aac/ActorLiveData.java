package io.fennotor.extension.aac;

/**
 * The selected actor of an editor; an ObservableValue.
 */
public class ActorLiveData<T> extends ObservableValue<T> {

    public ActorLiveData() {
        super();
    }

    public ActorLiveData(T value) {
        super(value);
    }
}
