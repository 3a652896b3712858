package io.fennotor.presentation.common;

/**
 * A list row that wants to know when it is attached to or detached from the window (to start and
 * stop playback, or to listen to the pager it sits in). Adapters call these from
 * onViewAttachedToWindow / onViewDetachedFromWindow.
 */
public interface AttachAware {

    default void onAttached() {
    }

    default void onDetached() {
    }

    default void registerPageListener() {
    }

    default void unregisterPageListener() {
    }
}
