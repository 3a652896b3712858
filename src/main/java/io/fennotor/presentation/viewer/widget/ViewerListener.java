package io.fennotor.presentation.viewer.widget;

/**
 * Told by the talk viewer whether it is moving through the talks by itself, and which state its
 * story header is in.
 */
public interface ViewerListener {

    enum HeaderState {
        NONE,
        EXPANDED,
        COLLAPSED
    }

    void setAutoScrolling(boolean autoScrolling);
}
