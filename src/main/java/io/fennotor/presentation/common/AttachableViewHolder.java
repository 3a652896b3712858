package io.fennotor.presentation.common;

/**
 * A chat message row that wants to know when it is attached to or detached from the window; the
 * message adapter calls these from onViewAttachedToWindow / onViewDetachedFromWindow.
 */
public interface AttachableViewHolder {

    void onAttached();

    void onDetached();
}
