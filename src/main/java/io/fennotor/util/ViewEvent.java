package io.fennotor.util;

/**
 * A view holder of the picker that shows one item; a Bindable, so the adapter binds it.
 */
public interface ViewEvent<T> extends Bindable<T> {
}
