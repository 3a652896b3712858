package io.fennotor.extension.aac;

/**
 * An app-wide stream of one-shot events (deep links, push data) that screens observe; an
 * EventLiveData: each value reaches each observer once.
 */
public class EventChannel<T> extends EventLiveData<T> {

    public EventChannel() {
        super();
    }
}
