package io.fennotor.extension.aac;

/**
 * An event source shared by several screens (the push data): each value reaches each observer
 * once. EventLiveData is one.
 */
public interface SharedLiveData<T> extends LiveDataSource<T> {
    void setValue(T value);
}
